package brirovel.jianxue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import chuanshanjia.CsjConstants;

/**
 * Splash with the ad SDK: shows the splash layout, sets the SDK up as HGHUXieyiActivity does, opens
 * the main tab screen and closes.
 */
public class HGHCsjSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The SDK config is set up before the draw ad load starts; the load gets an empty string
        // and this activity.
        CsjConstants csjConstants = new CsjConstants(this, null);
        csjConstants.initTTSDKConfig();
        csjConstants.loadExpressDrawNativeAd("", this);
        startActivity(new Intent(this, HGHUVaTabActivity.class));
        // finish() takes the splash off the back stack, so Back from the tab screen does not come
        // here again.
        finish();
    }
}
