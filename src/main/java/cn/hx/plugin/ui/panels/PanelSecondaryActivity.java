/*
 * On creation, shows one fixed layout resource and keeps no state of its own.
 */
package cn.hx.plugin.ui.panels;

import android.app.Activity;
import android.os.Bundle;

import brirovel.jianxue.R;

public class PanelSecondaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android fails the activity if super.onCreate is skipped.
        setContentView(R.layout.brirovel_cn_hx_plugin_ui_ypseuo14_activity_hitlyb1);
    }
}
