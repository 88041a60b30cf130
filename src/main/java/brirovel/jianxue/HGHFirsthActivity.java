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

    private FrameLayout GmSplashContainer;
    private boolean mForceGoMain;

    private static final int AD_TIME_OUT = 3000;
    private String mCodeId = "YOUR_CODE_ID";
    private boolean GmIsExpress = false;
    private TTAdNative GmTTAdNative;

    private String Lgetstr;
    private String[] parameter;
    private String status;
    private boolean change = true;
    private int dialog_on = 1;

    // handler
    Handler Lhandlerone;
    private static final String TAG = "SplashActivity";
    ArrayList<String> list=new ArrayList<String>();
    String httpurl=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        boolean isNet=GNetworkUtils.isNetworkAvailable(this);
        if (isNet==false){
            Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
        }else {
            /**
             * 回调
             */
            Lhandlerone = GLgetHandler();
            //线程启动开始加载
            GLThreadStart();
        }

    }
    /**
     * 线程启动
     */
    private void GLThreadStart(){
        new Thread(){
            @Override
            public void run() {
                Message msg = new Message();;
                try {
                    if (HGHUEApplicationController.shichang_value==1){
                        Lgetstr = HGHUVaDMethod.GUVgetBlogNetDate("http://www.config-host.example/csdnurl.html","广场舞1软件开始(.*?)广场舞1软件结束");
                    }else if (HGHUEApplicationController.shichang_value==2){
                        Lgetstr = HGHUVaDMethod.GUVgetBlogNetDate("http://www.config-host.example/csdnurl.html","广场舞2软件开始(.*?)广场舞2软件结束");
                    }else if (HGHUEApplicationController.shichang_value==3){
                        Lgetstr = HGHUVaDMethod.GUVgetBlogNetDate("http://www.config-host.example/csdnurl.html","广场舞3软件开始(.*?)广场舞3软件结束");
                    }else if (HGHUEApplicationController.shichang_value==4){
                        Lgetstr = HGHUVaDMethod.GUVgetBlogNetDate("http://www.config-host.example/csdnurl.html","广场舞4软件开始(.*?)广场舞4软件结束");
                    }else if (HGHUEApplicationController.shichang_value==5){
                        Lgetstr = HGHUVaDMethod.GUVgetBlogNetDate("http://www.config-host.example/csdnurl.html","广场舞5软件开始(.*?)广场舞5软件结束");
                    } else if (HGHUEApplicationController.shichang_value==6){
                        Lgetstr = HGHUVaDMethod.GUVgetBlogNetDate("http://www.config-host.example/csdnurl.html","广场舞6软件开始(.*?)广场舞6软件结束");
                    }else {
                        Lgetstr = HGHUVaDMethod.GUVgetBlogNetDate("http://www.config-host.example/csdnurl.html","广场舞1软件开始(.*?)广场舞1软件结束");
                    }
                    GLStringSplit(Lgetstr,parameter,",");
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
                Lhandlerone.sendMessage(msg);

            }
        }.start();
    }
    /**
     * 分隔字符串
     */
    public void GLStringSplit(String str,String[] value,String subStr){
        String[] strarr;
        strarr=new String[str.split(subStr).length];
        strarr= str.split(subStr);
        for (int i=0;i<strarr.length;i++) {
            list.add(strarr[i]);
            System.out.println(strarr[i]);
        }
    }
    /**
     * 消息回调
     */
    private Handler GLgetHandler(){
        return new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what<0){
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
                        HGHUEApplicationController.total_value=Integer.parseInt(list.get(1));
                        SharedPreferences sharedPreferences = getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor=sharedPreferences.edit();
                        int tis=Integer.parseInt(sharedPreferences.getString("duqu", "0"));
                        if (tis==0){
                            editor.putString("cishuvalue", list.get(1));
                            editor.putString("jdjmcishuvalue", list.get(1));
                            editor.putString("duqu", "1");
                            editor.commit();
                        }
                    }
                    Intent intent;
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
