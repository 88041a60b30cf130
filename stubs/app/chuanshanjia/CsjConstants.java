// Stand-in for the ad SDK's wrapper, which can't be had here: it sets nothing up and shows no ad.
package chuanshanjia;

import android.app.Activity;
import android.view.ViewGroup;

public class CsjConstants {

    public CsjConstants(Activity activity, ViewGroup adContainer) {
    }

    /** The real SDK would be initialised here; the stand-in has nothing to set up. */
    public void initTTSDKConfig() {
    }

    /** The real SDK would load and show an ad for the code id; the stand-in shows none. */
    public void loadExpressDrawNativeAd(String codeId, Activity activity) {
    }
}
