/*
 * Robolectric tests of HGHFirsthActivity against a local HTTP server on port 80 that serves a page
 * written by the test. They check which splash the activity opens and what it stores in GKeys and
 * the SamSarah preferences. They also cover no network, no server, a block with too few fields and
 * a run after the first. The outcome arrives only after some time, so launch polls the main looper
 * and the started intents until a time limit.
 */
package brirovel.jianxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import brirovel.jianxue.utils.GKeys;

import configpage.ConfigPageServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The launcher's job, through the config page stand-in that the hosts file points at. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Started by serve and stopped after each test, so the next test finds port 80 free. It stays
     * null in a test that serves nothing.
     */
    private ConfigPageServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Writes the page to a temp file that is deleted when the JVM exits, then serves that file on
     * port 80. Each call replaces the server field, so a test that serves twice stops the first
     * server itself before the second call.
     */
    private void serve(String page) throws Exception {
        File file = File.createTempFile("csdnurl", ".html");
        file.deleteOnExit();
        Files.write(file.toPath(), page.getBytes(StandardCharsets.UTF_8));
        server = ConfigPageServer.start(80, file.toPath());
    }

    private static String block(String fields) {
        // Wraps the comma-separated fields between the start and end markers that the launcher
        // looks for in the page.
        return "<p>广场舞3软件开始" + fields + "广场舞3软件结束</p>";
    }

    /** Launches HGHFirsthActivity and returns the intent of the screen it opens, or null. */
    static Intent launch(long waitMillis) throws InterruptedException {
        // Polls in 50 ms steps. With waitMillis 10000 that is 201 checks, each running the main
        // looper first. It returns the first activity started.
        Activity first = Robolectric.buildActivity(HGHFirsthActivity.class).setup().get();
        for (long waited = 0; waited <= waitMillis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(first).getNextStartedActivity();
            if (next != null) {
                // The launcher must finish itself whenever it opens the next screen.
                assertTrue(first.isFinishing());
                return next;
            }
            Thread.sleep(50);
        }
        // Null means nothing was started within the wait.
        return null;
    }

    /**
     * The preferences file where the launcher keeps cishuvalue, jdjmcishuvalue and duqu.
     */
    private static SharedPreferences samSarah() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void configuredPageOpensAdSplashThenMainScreenAndStoresValues() throws Exception {
        // Ten fields, counted from one. The assertions show field 2 (5) becoming the total and
        // both stored counts, and field 3 (2) the three status. Field 4 (1) becomes the ad status
        // that picks the ad splash, and fields 8 to 10 become the three hosts.
        serve(block("1,5,2,1,0,0,0,eight.example,nice.example,ten.example"));

        Intent splash = launch(10000);

        assertOpens(HGHCsjSplashActivity.class, splash);
        assertEquals("1", GKeys.getcsjorgdtstatus());
        assertEquals("2", GKeys.getthreestatus());
        assertEquals("1", GKeys.getfirststatus());
        assertEquals("eight.example", GKeys.geteighturl());
        assertEquals("nice.example", GKeys.getniceurl());
        assertEquals("ten.example", GKeys.gettenurl());
        assertEquals(5, HGHUEApplicationController.total_value);
        assertEquals("5", samSarah().getString("cishuvalue", null));
        assertEquals("5", samSarah().getString("jdjmcishuvalue", null));
        assertEquals("1", samSarah().getString("duqu", null));

        // The ad splash is then run with that intent to check that it goes on to the main tab
        // screen and finishes.
        Activity adSplash = Robolectric.buildActivity(HGHCsjSplashActivity.class, splash).setup().get();
        assertOpens(HGHUVaTabActivity.class, shadowOf(adSplash).getNextStartedActivity());
        assertTrue(adSplash.isFinishing());
    }

    @Test
    public void noNetworkShowsToastAndFetchesNothing() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the launcher only shows the toast. Nothing starts within
        // 1500 ms, and the ad status stays "0".
        shadowOf(manager).setActiveNetworkInfo(null);
        serve(block("1,5,2,1,0,0,0,eight.example,nice.example,ten.example"));

        assertNull(launch(1500));
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
        assertEquals("0", GKeys.getcsjorgdtstatus());
    }

    @Test
    public void lastBlockWithFieldThreeNotOneOpensPlainSplash() throws Exception {
        // The last block counts, and its line breaks are removed before it is matched.
        serve(block("1,5,2,1,0,0,0,first.example,n,t") + "\n" + block("1,5,2,\n3,0,0,0,last.example,n,t"));

        // After its line break is removed, the last block's fourth field is 3, not 1. So the plain
        // splash opens, the ad status is stored as "3", and the host comes from the last block
        // rather than the first.
        Intent splash = launch(10000);

        assertOpens(ShenHeRSplashActivity.class, splash);
        assertEquals("3", GKeys.getcsjorgdtstatus());
        assertEquals("last.example", GKeys.geteighturl());
        Activity plainSplash = Robolectric.buildActivity(ShenHeRSplashActivity.class, splash).setup().get();
        assertOpens(HGHUVaTabActivity.class, shadowOf(plainSplash).getNextStartedActivity());
        assertTrue(plainSplash.isFinishing());
    }

    @Test
    public void unreachableOrShortPageOpensPlainSplashWithStatusZero() throws Exception {
        // The status is set to "1" first so the reset to "0" can be seen. No server runs yet, so
        // the page cannot be fetched at all.
        GKeys.putcsjorgdtstatus("1");
        assertOpens(ShenHeRSplashActivity.class, launch(10000));
        assertEquals("0", GKeys.getcsjorgdtstatus());

        GKeys.putcsjorgdtstatus("1");
        // Seven fields are too few, and they give the same result as no page.
        serve(block("1,5,2,1,0,0,0"));
        assertOpens(ShenHeRSplashActivity.class, launch(10000));
        assertEquals("0", GKeys.getcsjorgdtstatus());

        // Eight or nine fields: no field 9 to store.
        server.stop();
        GKeys.putcsjorgdtstatus("1");
        serve(block("1,5,2,1,0,0,0,eight.example,nice.example"));
        assertOpens(ShenHeRSplashActivity.class, launch(10000));
        assertEquals("0", GKeys.getcsjorgdtstatus());
        // After all three launches duqu is still unset, so none of them wrote the SamSarah values.
        assertNull(samSarah().getString("duqu", null));
    }

    @Test
    public void laterRunLeavesSamSarahCountsAlone() throws Exception {
        // Preset values with duqu at "1" stand for a run after the first. commit writes them
        // before the launch reads them. The launch still sets the total from field 2 but keeps
        // both stored counts.
        samSarah().edit().putString("duqu", "1").putString("cishuvalue", "7").putString("jdjmcishuvalue", "6").commit();
        serve(block("1,5,2,1,0,0,0,eight.example,nice.example,ten.example"));

        assertOpens(HGHCsjSplashActivity.class, launch(10000));
        assertEquals(5, HGHUEApplicationController.total_value);
        assertEquals("7", samSarah().getString("cishuvalue", null));
        assertEquals("6", samSarah().getString("jdjmcishuvalue", null));
    }
}
