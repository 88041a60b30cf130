/*
 * Shows one layout resource on creation and adds no behaviour to it.
 */
package cn.hx.plugin.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import brirovel.jianxue.R;

public class ScreenPrimaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is null on first launch and is passed through unchanged.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brirovel_cn_hx_plugin_ui_wgkvxx23_activity_qeaoba0);
    }
}
