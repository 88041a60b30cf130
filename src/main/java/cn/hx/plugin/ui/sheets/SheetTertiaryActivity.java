/*
 * Sets one layout resource as its content on creation and does nothing else.
 */
package cn.hx.plugin.ui.sheets;

import android.app.Activity;
import android.os.Bundle;

import brirovel.jianxue.R;

public class SheetTertiaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set once and never swapped later.
        setContentView(R.layout.brirovel_cn_hx_plugin_ui_yzetmw22_activity_dixyhc2);
    }
}
