package brirovel.jianxue;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import brirovel.jianxue.fragment.LikeTabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the web page and the likes page in a pager, switched by the tab bar below it.
 */
public class HGHUVaTabActivity extends FragmentActivity {

    public LinearLayout tabLayout;
    private HGHUMyViewPager viewPager;
    /**
     * Kept in a field so that onKeyDown reaches the instance given to the pager.
     */
    private final HGHUVaSubFragment subFragment = new HGHUVaSubFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.tab_pager);

        // The page order fixes the tab indices: 0 is the web page and 1 is the likes page.
        List<Fragment> pages = new ArrayList<>();
        pages.add(subFragment);
        pages.add(new LikeTabFragment());
        viewPager.setAdapter(new HGHUVaFmPagerAdapter(pages, getSupportFragmentManager()));

        // Tab i shows page i.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            // The anonymous listener needs a final copy, because it cannot capture the changing
            // loop variable.
            final int page = i;
            tabLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the web page shows, its fragment handles the keys first.
        if (viewPager.getCurrentItem() == 0 && subFragment.onKeyDown(keyCode, event)) {
            // Returning true consumes the key, so the activity's default Back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
