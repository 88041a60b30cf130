/*
 * On creation, sets a single layout resource as the whole screen's content.
 */
package cn.hx.plugin.ui.panels;

import android.app.Activity;
import android.os.Bundle;

import brirovel.jianxue.R;

public class PanelTertiaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout replaces any content present when the activity is recreated.
        setContentView(R.layout.brirovel_cn_hx_plugin_ui_ypseuo14_activity_tszbvc2);
    }
}
