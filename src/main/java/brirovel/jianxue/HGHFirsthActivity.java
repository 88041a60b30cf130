/*
 * Picks the next splash screen from a remote config page. A worker thread downloads the page and
 * cuts out one marked section, chosen by the static shichang_value. It splits that section on
 * commas into list and posts a success or failure code to a main-thread Handler. The handler saves
 * fields of list through GKeys, seeds a launch counter in preferences on first run, starts one of
 * two splash activities and finishes this one. handlerone must exist before threadStart runs,
 * because the thread posts to it.
 */
package brirovel.jianxue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdNative;

import brirovel.jianxue.utils.GKeys;
import brirovel.jianxue.utils.GNetworkUtils;

import java.util.ArrayList;

public class HGHFirsthActivity extends Activity {

    private FrameLayout mSplashContainer;
    private boolean mForceGoMain;

    private static final int AD_TIME_OUT = 3000;
    private String mCodeId = "YOUR_CODE_ID";
    private boolean mIsExpress = false;
    private TTAdNative mTTAdNative;

    private String getstr;
    private String[] parameter;
    private String status;
    private boolean change = true;
    private int dialog_on = 1;

    // handler
    Handler handlerone;
    private static final String TAG = "SplashActivity";
    /**
     * Holds the comma-separated fields in order; the handler reads indexes 0, 1, 2, 3, 7, 8 and 9,
     * so at least ten fields are needed, which threadStart checks before reporting success.
     */
    ArrayList<String> list=new ArrayList<String>();
    /**
     * Stays null unless the split gives more than nine fields and field 7 is non-null; that null
     * check alone decides success or failure.
     */
    String httpurl=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // With no network neither the handler nor the thread is created, so after the toast the
        // user stays on this screen.
        boolean isNet=GNetworkUtils.isNetworkAvailable(this);
        if (isNet==false){
            Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
        }else {
            /**
             * 回调
             */
            handlerone = getHandler();
            //线程启动开始加载
            threadStart();
        }

    }
    /**
     * 线程启动
     */
    private void threadStart(){
        new Thread(){
            @Override
            public void run() {
                // what = -1 means failure, 0 means list holds enough fields for the handler.
                Message msg = new Message();
                try {
                    // Values 1 to 6 pick REGEX1 to REGEX6, and any other value falls back to
                    // REGEX1; with the default 3, REGEX3 is used.
                    if (HGHUEApplicationController.shichang_value==1){
                        getstr = HGHUVaDMethod.getBlogNetDate(HGHUEApplicationController.CSDNURL,HGHUEApplicationController.REGEX1);
                    }else if (HGHUEApplicationController.shichang_value==2){
                        getstr = HGHUVaDMethod.getBlogNetDate(HGHUEApplicationController.CSDNURL,HGHUEApplicationController.REGEX2);
                    }else if (HGHUEApplicationController.shichang_value==3){
                        getstr = HGHUVaDMethod.getBlogNetDate(HGHUEApplicationController.CSDNURL,HGHUEApplicationController.REGEX3);
                    }else if (HGHUEApplicationController.shichang_value==4){
                        getstr = HGHUVaDMethod.getBlogNetDate(HGHUEApplicationController.CSDNURL,HGHUEApplicationController.REGEX4);
                    }else if (HGHUEApplicationController.shichang_value==5){
                        getstr = HGHUVaDMethod.getBlogNetDate(HGHUEApplicationController.CSDNURL,HGHUEApplicationController.REGEX5);
                    } else if (HGHUEApplicationController.shichang_value==6){
                        getstr = HGHUVaDMethod.getBlogNetDate(HGHUEApplicationController.CSDNURL,HGHUEApplicationController.REGEX6);
                    }else {
                        getstr = HGHUVaDMethod.getBlogNetDate(HGHUEApplicationController.CSDNURL,HGHUEApplicationController.REGEX1);
                    }
                    // If the page had no match, getstr is null and split throws a
                    // NullPointerException, caught below, so what becomes -1.
                    stringSplit(getstr,parameter,",");
                    // The size check guarantees index 9 exists: "a,b,c,d,e,f,g,h,i,j" gives ten
                    // fields and "h" becomes httpurl, while nine fields leave httpurl null.
                    if (list.size()>9 && list.get(7)!=null){
                        httpurl=list.get(7);
                    }
                    if (httpurl==null){
                        msg.what=-1;
                    }else {
                        msg.what = 0;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    msg.what = -1;
                }
                //记得发送handler msg
                handlerone.sendMessage(msg);

            }
        }.start();
    }
    /**
     * 分隔字符串
     */
    public void stringSplit(String str,String[] value,String subStr){
        // String.split drops trailing empty fields, so "a,b,," yields two fields, which counts
        // against the size check in threadStart.
        String[] strarr= str.split(subStr);
        for (int i=0;i<strarr.length;i++) {
            // Appends to list instead of replacing it, so fields from any earlier call would stay
            // in front of new ones.
            list.add(strarr[i]);
            System.out.println(strarr[i]);
        }
    }
    /**
     * 消息回调
     */
    private Handler getHandler(){
        // The no-argument Handler binds to the looper of the calling thread, here the main thread
        // in onCreate, so handleMessage runs on the UI thread.
        return new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what<0){
                    // The failure path stores "0" as the status and goes to ShenHeRSplashActivity,
                    // the same target as field 3 holding anything other than 1.
                    GKeys.putcsjorgdtstatus("0");
                    Intent intent = new Intent(HGHFirsthActivity.this, ShenHeRSplashActivity.class);
                    startActivity(intent);
                    finish();
                }else {

                    if(list!=null){
                        GKeys.putcsjorgdtstatus(list.get(3));
                        GKeys.putthreestatus(list.get(2));
                        GKeys.putfirststatus(list.get(0));
                        GKeys.puteighturl(list.get(7));
                        GKeys.putniceurl(list.get(8));
                        GKeys.puttenurl(list.get(9));
                        // Field 1 must be an integer string, or parseInt throws
                        // NumberFormatException on the main thread.
                        HGHUEApplicationController.total_value=Integer.parseInt(list.get(1));
                        SharedPreferences sharedPreferences = getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor=sharedPreferences.edit();
                        // "duqu" acts as a first-run flag: only while it reads "0", also the
                        // default when absent, are both counters seeded from field 1; it is then
                        // set to "1", so later launches keep the counts already stored.
                        int tis=Integer.parseInt(sharedPreferences.getString("duqu", "0"));
                        if (tis==0){
                            editor.putString("cishuvalue", list.get(1));
                            editor.putString("jdjmcishuvalue", list.get(1));
                            editor.putString("duqu", "1");
                            editor.commit();
                        }
                    }
                    Intent intent;
                    // Field 3 equal to 1 leads to HGHCsjSplashActivity; any other integer leads to
                    // ShenHeRSplashActivity.
                    if(Integer.parseInt(list.get(3))==1){
                        intent = new Intent(HGHFirsthActivity.this, HGHCsjSplashActivity.class);
                    }else {
                        intent = new Intent(HGHFirsthActivity.this, ShenHeRSplashActivity.class);
                    }
                    startActivity(intent);
                    finish();
                }
            }
        };
    }
}
