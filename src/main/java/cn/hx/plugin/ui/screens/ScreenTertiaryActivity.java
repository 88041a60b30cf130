/*
 * On creation, fills the window with one layout and handles no input itself.
 */
package cn.hx.plugin.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import brirovel.jianxue.R;

public class ScreenTertiaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to run before this onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brirovel_cn_hx_plugin_ui_wgkvxx23_activity_yxiitc2);
    }
}
