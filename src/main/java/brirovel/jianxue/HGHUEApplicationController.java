/*
 * Application subclass that stores itself in static fields at startup, tracks the foreground
 * activity through lifecycle callbacks and records the screen size in pixels. It lazily builds one
 * Volley request queue and an image loader on top of it. It also carries static settings read
 * elsewhere: shichang_value picks which marked section of the remote config page the splash screen
 * reads, and total_value is overwritten from that page. getInstance, getContext and getPreferences
 * return usable values only after onCreate has run.
 */
package brirovel.jianxue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

public class HGHUEApplicationController extends Application {

	private ArrayList myList = new ArrayList();
	public boolean isOpenEyeShield =false;    //是否开启护眼模式
	public boolean isOpenxiaoxi = false;
	public boolean isOpenneirong = false;		//是否开启内容倾向
	public boolean isOpennight = false;		//是否开启夜间模式
	private RequestQueue requestQueue;
	private ImageLoader imageLoader;
	private static HGHUEApplicationController mInstance;
	public Activity mActivity;
	private static Context mContext;
	private static final String SharePref = "share.pref";
	private boolean isLogin;// 当前用户是否已经登录
	private int loginUid;// 当前登录用户uid
	public static final String url = "http://m.qingting.fm";

	// 全局上下文对象
	public static Context sContext;
	public static int PARETAL_CONTROL_MODE_COUNT_DOWN = 1;
	public static int PARETAL_CONTROL_MODE_TIME_FIXED = 3;
	public static int PARETAL_CONTROL_MODE_TIME_INTERVAL = 2;
	/**
	 * Read by the splash screen to choose REGEX1 to REGEX6; values outside 1 to 6 fall back to
	 * REGEX1.
	 */
	public static int shichang_value=3;//广场舞第几个软件
	/**
	 * Replaced at runtime by field 1 of the remote config when the splash screen succeeds.
	 */
	public static int total_value=2;
	/**
	 * 3600000 ms is one hour.
	 */
	public static long shijanjiange=3600000;//时间间隔，毫秒


	public static final String BASE_URL = "http://192.168.155.1:8080/zhbj/";
	public static final String CSDNURL = "http://www.config-host.example/csdnurl.html";
	/**
	 * The non-greedy group captures the text between the start and end markers; removeRN strips
	 * line breaks first, so the dot never has to cross a newline.
	 */
	public static final String REGEX1 = "广场舞1软件开始(.*?)广场舞1软件结束";
	public static final String REGEX2 = "广场舞2软件开始(.*?)广场舞2软件结束";
	public static final String REGEX3 = "广场舞3软件开始(.*?)广场舞3软件结束";
	public static final String REGEX4 = "广场舞4软件开始(.*?)广场舞4软件结束";
	public static final String REGEX5 = "广场舞5软件开始(.*?)广场舞5软件结束";
	public static final String REGEX6 = "广场舞6软件开始(.*?)广场舞6软件结束";
	public static final String FONTS = "fontSize";
	private static final String FIRST_START = "first_start";
	private static final String NIGHT_SWITCH = "night_switch";
	private int listADNum;// 每页广告的条数
	private int InsertADNum;//插入广告的数量
	/**
	 * Set in onCreate from the display metrics; both stay 0 until then.
	 */
	public static int sScreenWidth;//当前手机的px
	public static int sScreenHeight;

	private static Resources resources;




	/**
	 * 返回当前处于前台的Activity，暂停后为null
	 */
	public Activity getCurrentActivity() {
		return mActivity;
	}
	private static final String TAG = HGHUEApplicationController.class
			.getSimpleName();



	public static HGHUEApplicationController getInstance() {
		return mInstance;
	}
	/**
	 * Calls getRequestQueue first so requestQueue is non-null when the loader is built on it; the
	 * loader is created once and reused.
	 */
	public ImageLoader getImageLoader() {
		getRequestQueue();
		if (imageLoader == null) {
			imageLoader = new ImageLoader(this.requestQueue, new XCLruBitmapCache());
		}
		return imageLoader;
	}
	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(getApplicationContext());
		}
		return requestQueue;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;
		mContext = getApplicationContext();
		resources = mContext.getResources();
		bindActivity();
		MultiDex.install(this);
		sContext = getApplicationContext();

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		sScreenWidth=outMetrics.widthPixels;
		sScreenHeight=outMetrics.heightPixels;
	}

	private void bindActivity() {
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityStopped(Activity arg0) {
			}
			@Override
			public void onActivityStarted(Activity arg0) {
			}
			@Override
			public void onActivitySaveInstanceState(Activity arg0, Bundle arg1) {
			}
			@Override
			public void onActivityResumed(Activity activity) {
				// Set on create and resume, cleared on pause, so getCurrentActivity returns null
				// while switching screens or when the app is in the background.
				mActivity = activity;
			}
			@Override
			public void onActivityPaused(Activity activity) {
				mActivity = null;
			}
			@Override
			public void onActivityDestroyed(Activity arg0) {
			}
			@Override
			public void onActivityCreated(Activity activity, Bundle arg1) {
				mActivity = activity;
			}
		});
	}

	/**
	 * mContext holds the application context, which is this Application instance, so the cast
	 * holds; it is null before onCreate.
	 */
	public static HGHUEApplicationController getContext() {
		return (HGHUEApplicationController) mContext;
	}
	/**
	 * 获取默认配置文件 sharePreference
	 *
	 * @return
	 */
	public static SharedPreferences getPreferences() {
		// Reads go to the "share.pref" file, separate from the "SamSarah" file the splash screen
		// writes.
		return getContext().getSharedPreferences(SharePref, Context.MODE_PRIVATE);
	}
	/**
	 * 获取整型数值
	 *
	 * @return
	 */
	public static int getInt(String key, int defValue) {
		return getPreferences().getInt(key, defValue);
	}
}
