/*
 * Robolectric tests of the category screens, run against the assets' data. The rows screen shows
 * each category with its items. A row's more link opens that category's own list, and an item
 * click opens the detail screen with its title and image URL. The last test checks that DataLoader
 * reports an unknown category through onError, and only once the main looper runs.
 */
package brirovel.jianxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import brirovel.jianxue.recyclenestdemo.MainActivity;

import com.android.volley.toolbox.NetworkImageView;

import common.app.model.CategoryItem;
import common.app.util.DataLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The category rows, a category's own list and an item's screen; the screen is tall enough for two rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class CategoryTest {

    /**
     * Intent may be null for screens that need no extras. setup creates, starts and resumes the
     * activity and makes it visible, so layout gives children to inspect.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Rows load their categories when bound; the loads answer on the main thread.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The URL the item's NetworkImageView was given (Volley keeps it private). */
    private static String imageUrl(View parent) {
        NetworkImageView image = parent.findViewById(R.id.itemImageNetworkGrid);
        // Reads the field by name, so this helper depends on Volley's NetworkImageView keeping its
        // URL in a field called mUrl.
        return ReflectionHelpers.getField(image, "mUrl");
    }

    private static MainActivity openRows() {
        return open(MainActivity.class, null);
    }

    @Test
    public void rowsShowTheirOwnCategories() {
        RecyclerView rows = openRows().findViewById(R.id.center_reclycleview);
        // The rows adapter reports nine entries, but only the first two children are checked,
        // since those are the ones laid out.
        assertEquals(9, rows.getAdapter().getItemCount());

        View first = rows.getChildAt(0);
        assertEquals("故事", text(first, R.id.tv_title));
        assertEquals("更多", text(first, R.id.more_title));
        RecyclerView items = first.findViewById(R.id.rv_item);
        // The first row's nested list holds three items. Its first item's title and image URL are
        // checked against the data.
        assertEquals(3, items.getAdapter().getItemCount());
        assertEquals("狼来了", text(items.getChildAt(0), R.id.itemtitle));
        assertEquals("http://img.example.com/gushi/1.png",
                imageUrl(items.getChildAt(0)));

        View second = rows.getChildAt(1);
        assertEquals("情感", text(second, R.id.tv_title));
        assertEquals("夜晚的心事", text(((RecyclerView) second.findViewById(R.id.rv_item)).getChildAt(0), R.id.itemtitle));
    }

    @Test
    public void moreOpensTheRowsCategoryList() {
        MainActivity main = openRows();
        RecyclerView rows = main.findViewById(R.id.center_reclycleview);
        // Clicking the second row's more link should start the category list, with position 1 and
        // that row's title as the category extra.
        rows.getChildAt(1).findViewById(R.id.more_title).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LFlHuaActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals("情感", intent.getStringExtra("fenleitext"));

        // The same intent then drives LFlHuaActivity. Its DataLoader result is posted, and open
        // drains the looper so the three items have arrived.
        RecyclerView list = open(LFlHuaActivity.class, intent).findViewById(R.id.center_reclycleview);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("写给远方的信", text(list.getChildAt(1), R.id.itemtitle));
    }

    @Test
    public void itemOpensItsScreenWithTitleAndImage() {
        MainActivity main = openRows();
        RecyclerView items = ((RecyclerView) main.findViewById(R.id.center_reclycleview)).getChildAt(0).findViewById(R.id.rv_item);
        // The first row's third item is clicked through its llItem view.
        items.getChildAt(2).findViewById(R.id.llItem).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(threelistActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("司马光砸缸", intent.getStringExtra("data"));
        assertEquals("http://img.example.com/gushi/3.png", intent.getStringExtra("tupian"));

        // The detail screen reads both extras back: the title into the itemtitle text and the URL
        // into the network image.
        Activity detail = open(threelistActivity.class, intent);
        assertEquals("司马光砸缸", text(detail.getWindow().getDecorView(), R.id.itemtitle));
        assertEquals("http://img.example.com/gushi/3.png",
                imageUrl(detail.getWindow().getDecorView()));
    }

    @Test
    public void absentCategoryGivesErrorOnMainThread() {
        // Index 0 records onLoaded and index 1 records onError. A final array lets the anonymous
        // callback write to them.
        final boolean[] called = new boolean[2];
        DataLoader loader = new DataLoader(RuntimeEnvironment.getApplication());
        loader.setCallback(new DataLoader.Callback() {
            @Override
            public void onLoaded(List<CategoryItem> items) {
                called[0] = true;
            }

            @Override
            public void onError() {
                called[1] = true;
            }

            @Override
            public void onLoadedMore(List<CategoryItem> items) {
            }
        });
        loader.load("", "不存在", "", "2", "0");
        // Nothing is called yet, because load only posts its result to the main looper.
        assertFalse(called[1]);

        // Running the looper delivers the result. The missing category gives null items, so only
        // onError fires.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(called[0]);
        assertTrue(called[1]);
    }
}
