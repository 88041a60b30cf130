/*
 * On creation, shows one layout resource and keeps no state or listeners.
 */
package cn.hx.plugin.ui.sheets;

import android.app.Activity;
import android.os.Bundle;

import brirovel.jianxue.R;

public class SheetSecondaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No saved state is read back; it only goes to the superclass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brirovel_cn_hx_plugin_ui_yzetmw22_activity_fabpub1);
    }
}
