/*
 * Static helpers that store and read string values in the app's shared preferences, obtained each
 * time from HGHUEApplicationController.getPreferences(). Each named key has a getter that returns
 * a default when the key is unset, and a setter that writes one value and commits. Two generic
 * methods at the end do the same for any key, including the extra key constants declared here.
 */
package brirovel.jianxue.utils;

import brirovel.jianxue.HGHUEApplicationController;

public class GKeys {
    /**
     * Getters for the status keys return "0" when nothing has been stored.
     */
    public static final String STATUS = "status";
    public static final String CSJORGDTSTATUS = "csjorgdtstatus";
    public static final String THREESTATUS = "threestatus";
    public static final String FIRSTSTATUS = "firststatus";
    /**
     * Getters for the URL keys fall back to one fixed host string, the same for all three.
     */
    public static final String EIGHTURL = "eighturl";
    public static final String NICEURL = "niceurl";
    public static final String TENURL = "tenurl";
    public static String getstatus() {
        return HGHUEApplicationController.getPreferences().getString(STATUS,"0");
    }
    /**
     * commit() writes synchronously, so a later getstatus() returns this value at once; each put
     * opens its own editor for a single key.
     */
    public static void putstatus(String status) {
        HGHUEApplicationController.getPreferences().edit().putString(STATUS,status).commit();
    }

    public static String getcsjorgdtstatus() {
        return HGHUEApplicationController.getPreferences().getString(CSJORGDTSTATUS,"0");
    }
    public static String getthreestatus() {
        return HGHUEApplicationController.getPreferences().getString(THREESTATUS,"0");
    }
    public static String getfirststatus() {
        return HGHUEApplicationController.getPreferences().getString(FIRSTSTATUS,"0");
    }
    public static String geteighturl() {
        return HGHUEApplicationController.getPreferences().getString(EIGHTURL,"m.qingting.fm");
    }
    public static String getniceurl() {
        return HGHUEApplicationController.getPreferences().getString(NICEURL,"m.qingting.fm");
    }
    public static String gettenurl() {
        return HGHUEApplicationController.getPreferences().getString(TENURL,"m.qingting.fm");
    }

    public static void putcsjorgdtstatus(String status) {
        HGHUEApplicationController.getPreferences().edit().putString(CSJORGDTSTATUS,status).commit();
    }

    public static void putthreestatus(String status) {
        HGHUEApplicationController.getPreferences().edit().putString(THREESTATUS,status).commit();
    }
    public static void putfirststatus(String status) {
        HGHUEApplicationController.getPreferences().edit().putString(FIRSTSTATUS,status).commit();
    }
    public static void puteighturl(String status) {
        HGHUEApplicationController.getPreferences().edit().putString(EIGHTURL,status).commit();
    }
    public static void putniceurl(String status) {
        HGHUEApplicationController.getPreferences().edit().putString(NICEURL,status).commit();
    }
    public static void puttenurl(String status) {
        HGHUEApplicationController.getPreferences().edit().putString(TENURL,status).commit();
    }

    /**
     * None of these keys has its own getter or setter here; getsharevalue and putStrsharevalue
     * accept them.
     */
    public static final String UI_INTENT = "ui_intent", CUR_SEARCH = "cur_search", CUR_NIANJI = "cur_nianji",
            CUR_TIAOPINMORE = "cur_tiaopinmore", PLAY_POS = "playpos", MCURCATEID = "mcurcateid",
            MVBARPOSITION = "mvbarposition", MCURTITLE = "mcurtitle",
            CURRENT_MODE = "current_mode", WHAT = "what";

    /**
     * Switch keys are stored as strings, not booleans, so callers compare text values.
     */
    public static final String SP_KEY_NO_WIFI_PLAY_VIDEO_SWITCH = "sp_key_no_wifi_play_video_switch";

    public static final String SP_KEY_EYE_SHIELD_SWITCH = "sp_key_eye_shield_switch";
    public static final String SP_KEY_EYE_NIGHT_SWITCH = "sp_key_eye_night_switch";
    public static final String SP_KEY_EYE_NEIRONG_SWITCH = "sp_key_eye_neirong_switch";
    public static final String SP_KEY_EYE_XIAOXI_SWITCH = "sp_key_eye_xiaoxi_switch";


    /**
     * For example, getsharevalue(SP_KEY_EYE_NIGHT_SWITCH) returns "0" until putStrsharevalue has
     * stored a value under that key.
     */
    public static String getsharevalue(String sharekey) {
        return HGHUEApplicationController.getPreferences().getString(sharekey,"0");
    }
    /**
     * Writes under whatever key is passed, so a key name that matches a constant above overwrites
     * that value.
     */
    public static void putStrsharevalue(String sharekey,String status) {
        HGHUEApplicationController.getPreferences().edit().putString(sharekey,status).commit();
    }


}
