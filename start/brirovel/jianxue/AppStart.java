/*
 * Runs the app's launch path and prints what each screen shows instead of asserting anything.
 * start optionally serves a local page, builds the launcher activity, then repeatedly takes the
 * intent the current activity fired from nextStarted and builds that target. This continues until
 * HGHUVaTabActivity appears or nothing more starts. print idles the main looper and walks the
 * decor view tree depth-first, and the server is always stopped in finally.
 */
package brirovel.jianxue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import configpage.ConfigPageServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

/**
 * The app's start under Robolectric, which stands for the phone: brings up the config page
 * stand-in (unless -Dconfigpage=off), launches HGHFirsthActivity as the launcher does, follows each
 * activity it starts until the main tab screen, and prints each screen's class and what it shows.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // An unset property gives null, and "off".equals(null) is false, so serving is the
        // default.
        boolean serve = !"off".equals(System.getProperty("configpage"));
        // Binds port 80 on loopback and answers every path with this file's bytes.
        ConfigPageServer server = serve ? ConfigPageServer.start(80, Paths.get("stubs/csdnurl.html")) : null;
        try {
            // Uses the same action and category the home screen uses, so the first activity sees a
            // launcher-style intent.
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity activity = Robolectric.buildActivity(HGHFirsthActivity.class, intent).setup().get();
            print(activity);
            while (!(activity instanceof HGHUVaTabActivity)) {
                Intent next = nextStarted(activity);
                if (next == null) {
                    System.out.println("(no screen opened after " + activity.getClass().getSimpleName() + ")");
                    return;
                }
                // The class is taken from the intent's component, so only explicit intents can be
                // followed.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                print(activity);
            }
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    /**
     * Polls up to 200 times with a 50 ms pause, about ten seconds, so work on other threads, such
     * as a network fetch, has time to post back. getNextStartedActivity removes the intent it
     * returns.
     */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // Runs tasks queued on the main looper so that posted callbacks that start activities
            // execute.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void print(Activity activity) {
        // Lets posted layout and text updates run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A shown WebView prints only its last loaded URL, and its children are not walked.
        if (view instanceof WebView && view.isShown()) {
            System.out.println("   web page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, so output follows layout order.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
