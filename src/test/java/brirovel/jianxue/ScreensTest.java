/*
 * Checks three kinds of screens under Robolectric, building a fresh activity through setup for
 * each case and then reading its views. The agreement test compares a text view with an asset
 * decoded as UTF-8. The feedback test types into a field, clicks the button, and expects a toast
 * and a finishing activity. The plugin test loads each activity class by name from a table and
 * checks the root of its content view.
 */
package brirovel.jianxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The agreement, feedback and plugin screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void agreementShowsTheWholeAssetText() throws Exception {
        // setup() drives the activity through creation and resume, so its layout is inflated
        // before findViewById runs.
        Activity agreement = Robolectric.buildActivity(HGHUXieyiActivity.class).setup().get();
        String expected;
        // open throws if the asset is absent, which fails the test, and try-with-resources closes
        // the stream.
        try (InputStream in = agreement.getAssets().open("argeement.txt")) {
            // Decoding as UTF-8 lets any Chinese text in the asset match what the view shows.
            expected = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Without this check, an empty asset and an empty view would pass the equality below.
        assertTrue(expected.length() > 0);
        // getText returns a CharSequence, which may be styled, so both sides are compared as plain
        // strings.
        assertEquals(expected, ((TextView) agreement.findViewById(R.id.dtext)).getText().toString());
    }

    @Test
    public void feedbackThanksAndClosesWithOrWithoutText() {
        // One empty entry and one non-empty entry show that the thanks toast and closing do not
        // depend on what was typed.
        for (String typed : new String[] {"", "希望多一些儿歌"}) {
            // Each input gets a new activity, because the previous one is already finishing.
            Activity feedback = Robolectric.buildActivity(HGHUVaFeedBack.class).setup().get();
            ((TextView) feedback.findViewById(R.id.UVhelp_feedback)).setText(typed);
            // performClick runs the button's listener at once on this thread.
            feedback.findViewById(R.id.Vbut_help_feedback).performClick();
            assertEquals("感谢您的反馈。", ShadowToast.getTextOfLatestToast());
            // isFinishing turns true as soon as finish() has been called.
            assertTrue(feedback.isFinishing());
        }
    }

    @Test
    public void everyPluginScreenShowsItsLayout() throws Exception {
        // Each row holds a fully qualified activity class name and the tag its layout root must
        // carry.
        String[][] screens = {
            {"cn.hx.mplugin.ui.junkalpha.FirstJunkActivity", "junk_cn_hx_mplugin_ui_zjpwty24_activity_uysmta0"},
            {"cn.hx.mplugin.ui.junkalpha.SecondJunkActivity", "junk_cn_hx_mplugin_ui_zjpwty24_activity_wzsiwb1"},
            {"cn.hx.mplugin.ui.junkalpha.ThirdJunkActivity", "junk_cn_hx_mplugin_ui_zjpwty24_activity_zlflzc2"},
            {"cn.hx.mplugin.ui.junkbeta.FirstJunkActivity", "junk_cn_hx_mplugin_ui_zntjab1_activity_pfbzia0"},
            {"cn.hx.mplugin.ui.junkbeta.SecondJunkActivity", "junk_cn_hx_mplugin_ui_zntjab1_activity_rbxntb1"},
            {"cn.hx.mplugin.ui.junkbeta.ThirdJunkActivity", "junk_cn_hx_mplugin_ui_zntjab1_activity_mefyic2"},
            {"cn.hx.mplugin.ui.junkgamma.FirstJunkActivity", "junk_cn_hx_mplugin_ui_zrkwcbb27_activity_yepdka0"},
            {"cn.hx.mplugin.ui.junkgamma.SecondJunkActivity", "junk_cn_hx_mplugin_ui_zrkwcbb27_activity_vepsgb1"},
            {"cn.hx.mplugin.ui.junkgamma.ThirdJunkActivity", "junk_cn_hx_mplugin_ui_zrkwcbb27_activity_kblaic2"},
            {"cn.hx.plugin.ui.panels.PanelPrimaryActivity", "brirovel_cn_hx_plugin_ui_ypseuo14_activity_jdweha0"},
            {"cn.hx.plugin.ui.panels.PanelSecondaryActivity", "brirovel_cn_hx_plugin_ui_ypseuo14_activity_hitlyb1"},
            {"cn.hx.plugin.ui.panels.PanelTertiaryActivity", "brirovel_cn_hx_plugin_ui_ypseuo14_activity_tszbvc2"},
            {"cn.hx.plugin.ui.screens.ScreenPrimaryActivity", "brirovel_cn_hx_plugin_ui_wgkvxx23_activity_qeaoba0"},
            {"cn.hx.plugin.ui.screens.ScreenSecondaryActivity", "brirovel_cn_hx_plugin_ui_wgkvxx23_activity_tueifb1"},
            {"cn.hx.plugin.ui.screens.ScreenTertiaryActivity", "brirovel_cn_hx_plugin_ui_wgkvxx23_activity_yxiitc2"},
            {"cn.hx.plugin.ui.sheets.SheetPrimaryActivity", "brirovel_cn_hx_plugin_ui_yzetmw22_activity_qhmmwa0"},
            {"cn.hx.plugin.ui.sheets.SheetSecondaryActivity", "brirovel_cn_hx_plugin_ui_yzetmw22_activity_fabpub1"},
            {"cn.hx.plugin.ui.sheets.SheetTertiaryActivity", "brirovel_cn_hx_plugin_ui_yzetmw22_activity_dixyhc2"},
        };
        for (String[] screen : screens) {
            // A missing class fails the test through ClassNotFoundException, and a non-Activity
            // class fails it through ClassCastException from asSubclass.
            Class<? extends Activity> type = Class.forName(screen[0]).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            // android.R.id.content holds the view set by setContentView, so child 0 is the layout
            // root, and the assertion message names the failing class.
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Each layout is an empty root tagged with its own name.
            assertEquals(screen[0], screen[1], content.getChildAt(0).getTag());
            // The cast assumes the root is a ViewGroup.
            assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
        }
    }
}
