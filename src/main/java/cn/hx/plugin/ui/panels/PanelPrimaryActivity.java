package cn.hx.plugin.ui.panels;

import android.app.Activity;
import android.os.Bundle;

import brirovel.jianxue.R;

public class PanelPrimaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout resolves through brirovel.jianxue.R, not a class in this package.
        setContentView(R.layout.brirovel_cn_hx_plugin_ui_ypseuo14_activity_jdweha0);
    }
}
