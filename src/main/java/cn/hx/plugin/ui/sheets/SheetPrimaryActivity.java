/*
 * Displays a single fixed layout when created and has no other logic.
 */
package cn.hx.plugin.ui.sheets;

import android.app.Activity;
import android.os.Bundle;

import brirovel.jianxue.R;

public class SheetPrimaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views in the layout are built here, after the superclass setup.
        setContentView(R.layout.brirovel_cn_hx_plugin_ui_yzetmw22_activity_qhmmwa0);
    }
}
