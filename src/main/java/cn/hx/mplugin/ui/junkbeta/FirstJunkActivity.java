/*
 * Android activity that only shows one fixed layout when created, with no state or input handling.
 */
package cn.hx.mplugin.ui.junkbeta;

import android.app.Activity;
import android.os.Bundle;

import brirovel.jianxue.R;

public class FirstJunkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated as is; nothing here reads or changes its views.
        setContentView(R.layout.junk_cn_hx_mplugin_ui_zntjab1_activity_pfbzia0);
    }
}
