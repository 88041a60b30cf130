package cn.hx.plugin.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import brirovel.jianxue.R;

public class ScreenSecondaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R comes from brirovel.jianxue, so renaming this layout breaks compilation.
        setContentView(R.layout.brirovel_cn_hx_plugin_ui_wgkvxx23_activity_tueifb1);
    }
}
