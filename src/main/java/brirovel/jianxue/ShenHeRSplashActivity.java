package brirovel.jianxue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Splash without an ad: shows the splash layout, opens the main tab screen and closes.
 */
public class ShenHeRSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // No SDK setup happens here. finish() keeps this splash off the back stack.
        startActivity(new Intent(this, HGHUVaTabActivity.class));
        finish();
    }
}
