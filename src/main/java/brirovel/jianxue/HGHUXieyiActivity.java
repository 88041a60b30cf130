/*
 * Shows a full-screen page that keeps the screen on, with its dtext view filled from the UTF-8
 * asset file argeement.txt; on creation it also asks CsjConstants to configure itself and then
 * call loadExpressDrawNativeAd. Alongside this sits WebView plumbing: a chrome client that swaps
 * the page for a full-screen player view and re-injects element-hiding scripts on every progress
 * update, and a view client that keeps http and https links in the WebView and sends other schemes
 * to the system. A raw string list filled by stringSplit is decoded by init_allvalue into display
 * flags and alternating title/link pairs, from which initTitle builds title views whose clicks
 * load the matching link. Message handlers, a five-minute countdown driven by a Timer and
 * cancelled in onDestroy, and two identical dialogs that lead to wireless settings round out the
 * class.
 */
package brirovel.jianxue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import chuanshanjia.CsjConstants;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows the agreement text loaded from the assets.
 */
public class HGHUXieyiActivity extends Activity {
    /**
     * Message codes the countdown task posts to handler: TIME_IS_UP once the count runs out, and
     * TIME_TICK after every one-second decrement.
     */
    private static final int MSG_WHAT_TIME_IS_UP = 1;
    private static final int MSG_WHAT_TIME_TICK = 2;

    private TextView button1;
    private TextView button2;
    private TextView button3;
    private TextView button4;
    private TextView button5;
    private String getstr;
    Handler handlerone;
    private String[] parameter;

    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private FrameLayout videoview;
    private WebView videowebview;
    final String CSDNURL = "http://blog.example/s/blog_0000000000.html";
    private VideoWebChromeClient webChromeClient;
    /**
     * Default page address, loaded by getHandler for a negative message code and by handleStr when
     * extraction fails.
     */
    private String url = "https://h5.163.bilibili.com/category/list";
    private String bottombutton_str = "";
    private String top_str = "";
    /**
     * The default of 1 skips the 'mod_wdm mod_rec' hiding block in onProgressChanged; only
     * init_allvalue can set it to 0, from list entry 0.
     */
    private int top_showturnoff = 1;
    private int button_showturnoff = 0;
    private int top_hight = 50;
    private int bottomhight = 0;
    private LinearLayout titleLayout = null;
    /**
     * Holds the two halves of list entry 4 after splitting on ':'; index 0 becomes top_str and
     * index 1 becomes bottombutton_str.
     */
    String[] bottontop_str = new String[2] ;
    private int showAd_timer = 5;
    final String REGEX = "";
    private AlertDialog.Builder  builder;
    private AlertDialog  alertDialog;
    private  Boolean islandport = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, or the framework throws.
        // initwidget also needs the layout already set, because it looks up dtext in it.
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.xieyiactivity);

        HGHUXieyiActivity.this.initwidget();

        // The CsjConstants object is built with the activity HGHUEApplicationController reports as
        // current and a null second argument. Its config call comes before the load call, which
        // receives an empty first argument and this activity.
        CsjConstants csjConstants = new CsjConstants(HGHUEApplicationController.getInstance().getCurrentActivity(),null);
        csjConstants.initTTSDKConfig();
        csjConstants.loadExpressDrawNativeAd("",HGHUXieyiActivity.this);
    }

    private TextView dtext;
    /**
     * Reads the whole asset into one byte array and decodes it as UTF-8. Any failure, such as a
     * missing file or a read error, is caught without action, so dtext then shows an empty string.
     */
    private void initwidget() {
        dtext = findViewById(R.id.dtext);
        String string = "";
        try{
            InputStream in = getAssets().open("argeement.txt");
            //获取文件的字节数
            int lenght = in.available();
            //创建byte数组
            byte[] buffer = new byte[lenght];
            //将文件中的数据读到byte数组中
            in.read(buffer);

            in.close();
            string = new String(buffer,"UTF-8");
        }catch (Exception e){
        }

        dtext.setText(string);
    }

    /**
     * Swaps the page WebView for a full-screen player container. onShowCustomView parks the player
     * view in videoview and records its callback, and onHideCustomView undoes those steps.
     * customView also serves as the flag that a player is showing, which inCustomView reads.
     */
    public class VideoWebChromeClient extends WebChromeClient {
        private Bitmap defaultVideo;
        private View progressView;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            HGHUXieyiActivity.this.islandport.booleanValue();
            // Orientation switches to landscape and the page view hides before the duplicate
            // check, so both happen even when the new view is turned away.
            HGHUXieyiActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            HGHUXieyiActivity.this.videowebview.setVisibility(View.GONE);
            // Only one custom view is kept. When one is already showing, the new request is closed
            // at once through its own callback and its view is never added.
            if (HGHUXieyiActivity.this.customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            HGHUXieyiActivity.this.videoview.addView(view);
            HGHUXieyiActivity.this.customView = view;
            HGHUXieyiActivity.this.customViewCallback = callback;
            HGHUXieyiActivity.this.videoview.setVisibility(View.VISIBLE);
        }

        /**
         * Does nothing when no player is showing. Otherwise it reverses onShowCustomView step by
         * step. customView is cleared before the stored callback fires, so inCustomView already
         * reports false during that callback.
         */
        public void onHideCustomView() {
            if (HGHUXieyiActivity.this.customView == null)
                return;
            HGHUXieyiActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            HGHUXieyiActivity.this.customView.setVisibility(View.GONE);
            HGHUXieyiActivity.this.videoview.removeView(HGHUXieyiActivity.this.customView);
            HGHUXieyiActivity.this.customView = null;
            HGHUXieyiActivity.this.videoview.setVisibility(View.GONE);
            HGHUXieyiActivity.this.customViewCallback.onCustomViewHidden();
            HGHUXieyiActivity.this.videowebview.setVisibility(View.VISIBLE);
        }

        /**
         * Decodes the launcher icon on the first request and returns the same cached bitmap on
         * every later one.
         */
        public Bitmap getDefaultVideoPoster() {
            if (this.defaultVideo == null)
                this.defaultVideo = BitmapFactory.decodeResource(HGHUXieyiActivity.this.getResources(), R.drawable.ic_launcher);
            return this.defaultVideo;
        }

        /**
         * Inflates the loading layout once, with no parent, and hands back that same view each
         * time.
         */
        public View getVideoLoadingProgressView() {
            if (this.progressView == null)
                this.progressView = LayoutInflater.from(HGHUXieyiActivity.this).inflate(R.layout.video_loading_progress, null);
            return this.progressView;
        }

        /**
         * Mirrors each page title onto the activity title.
         */
        public void onReceivedTitle(WebView view, String title) {
            HGHUXieyiActivity.this.setTitle(title);
        }




        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            view.loadUrl("javascript:" + "function hideOther10() {" +
                    "document.getElementsByClassName('search')[0].style.display='none';}");
            view.loadUrl("javascript:hideOther10();");

            //隐藏下载
            view.loadUrl("javascript:" + "function hideOther10() {" +
                    "document.getElementsByClassName('new-download-holder')[0].style.display='none';}");
            view.loadUrl("javascript:hideOther10();");
            view.loadUrl("javascript:" + "function hideOther10() {" +
                    "document.getElementsByClassName('download-1')[0].style.display='none';}");
            view.loadUrl("javascript:hideOther10();");
            // Walks every li in the first 'column__content-charge' element and hides each one
            // whose first link contains an i element. The script throws if that container is
            // absent.
            view.loadUrl("javascript:" + "function hideOther10() {" +
                    "var obox=document.getElementsByClassName('column__content-charge');" +
                    "var lis=obox[0].getElementsByTagName('li');" +
                    "for(var i=0;i<lis.length;i++){" +
                    "var la=lis[i].getElementsByTagName('a');" +
                    "var sli=la[0].getElementsByTagName('i');" +
                    "if(sli[0])" +
                    "lis[i].style.display='none';}}");
            view.loadUrl("javascript:hideOther10();");

            view.loadUrl("javascript:" + "function hideOther10() {" +
                    "document.getElementsByClassName('column__content-tip')[0].style.display='none';}");
            view.loadUrl("javascript:hideOther10();");

            view.loadUrl("javascript:" + "function hideOther10() {" +
                    "document.getElementsByClassName('viewrecord__login')[0].style.display='none';}");
            view.loadUrl("javascript:hideOther10();");

            view.loadUrl("javascript:" + "function hideOther10() {" +
                    "document.getElementsByClassName('column__header-collect')[0].style.display='none';}");
            view.loadUrl("javascript:hideOther10();");
            view.loadUrl("javascript:" + "function hideOther10() {" +
                    "var obox=document.getElementsByClassName('column__content-charge');" +
                    "var lis=obox[0].getElementsByTagName('li');" +
                    "for(var i=0;i<lis.length;i++){" +
                    "var la=lis[i].getElementsByTagName('a');" +
                    "var sli=la[0].getElementsByTagName('i');" +
                    "if(sli[0])" +
                    "lis[i].style.display='none';}}");
            view.loadUrl("javascript:hideOther10();");
            //隐藏底部和顶部
            view.loadUrl("javascript:" + "function hideOther10() {" +
                        "document.getElementsByClassName('header__home')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther10();");
                view.loadUrl("javascript:" + "function hideOther10() {" +
                        "document.getElementsByClassName('header__port-default')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther10();");
                view.loadUrl("javascript:" + "function hideOther10() {" +
                        "document.getElementsByClassName('btn-search')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther10();");
                view.loadUrl("");
                // Calls the hideOther10 defined just above, the one that hides 'btn-search'.
                view.loadUrl("javascript:hideOther10();");
                view.loadUrl("javascript:" + "function hideOther10() {" +
                        "document.getElementsByClassName('m-hot-top container container--large')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther10();");
                view.loadUrl("javascript:" + "function hideOther10() {" +
                        "document.getElementsByClassName('m-start-tip')[0].style.display='none';}");
                // setInterval receives the function object defined just above. This 100 ms timer
                // therefore keeps hiding 'm-start-tip' even after hideOther10 is redefined at the
                // next step, and each progress update adds another such timer.
                view.loadUrl("javascript:setInterval(hideOther10,100);");
                //移除iframe
                view.loadUrl("javascript:" + "function hideOther10() {" +
                        "document.getElementsByTagName('iframe')[0].remove();" +
                        "}");
                view.loadUrl("javascript:hideOther10();");
                // hideOther1 is a separate global from hideOther10 and is redefined in the same
                // way.
                view.loadUrl("javascript:" + "function hideOther1() {" +
                        "document.getElementsByClassName('layui-m-layer layui-m-layer0')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                view.loadUrl("javascript:" + "function hideOther1() {" +
                        "document.getElementById('linkedmewrap').style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                // Hides only the last 'ChapterList' element. When none exist, box[-1] is undefined
                // and the script throws.
                view.loadUrl("javascript:" + "function hideOther10() {" +
                        "var box=document.getElementsByClassName('ChapterList');" +
                        "box[box.length-1].style.display='none';}");
                view.loadUrl("javascript:hideOther10();");
                view.loadUrl("javascript:" + "function hideOther10() {" +
                        "document.getElementsByClassName('download-popup show')[0].style.display='none';}");
                // Repeats the 'download-popup show' hide every second, so the popup is hidden
                // again each time it reappears.
                view.loadUrl("javascript:setInterval(hideOther10,1000);");
                view.loadUrl("javascript:" + "function hideOther1() {" +
                        "document.getElementsByClassName('history')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                view.loadUrl("javascript:" + "function hideOther1() {" +
                        "document.getElementsByClassName('icon-return j-btn-return')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                view.loadUrl("javascript:" + "function hideOther1() {" +
                        "document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                view.loadUrl("javascript:" + "function hideOther1() {" +
                        "document.getElementsByClassName('m-foot')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                view.loadUrl("javascript:" + "function hideOther1() {" +
                        "document.getElementsByClassName('js-navback header-navback')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                view.loadUrl("javascript:" + "function hideOther1() {" +
                        "document.getElementsByClassName('icon icon-mh icon-favorite--larger i2 ')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                view.loadUrl("javascript:" + "function hideOther1() {" +
                        "document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");//隐藏闪动
                // Hides the first match directly, then loops over all matches. The 100 ms interval
                // that follows repeats this, so matching elements added later are hidden too.
                view.loadUrl("javascript:" + "function hideOther1() {" +
                        "document.getElementsByClassName('prompt-section common-bgd')[0].style.display='none';" +
                        "var obox=document.getElementsByClassName('prompt-section common-bgd');" +
                        "for(var i = 0;i<(obox.length);i++)" +
                        "{obox[i].style.display='none';}}");
                view.loadUrl("javascript:setInterval(hideOther1,100);");
                // Removes from the DOM, rather than hiding, each 'm-chapter-item' inside the first
                // 'js-flag f-cb catalog-container' element that holds an 'icon icon-mh
                // icon-lock-open' element. The 100 ms interval repeats the pass.
                view.loadUrl("javascript:" + "function hideOther() {" +
                        "var obox=document.getElementsByClassName('js-flag f-cb catalog-container');" +
                        "var lis=obox[0].getElementsByClassName('m-chapter-item');" +
                        "for(var i = 0;i<(lis.length);i++)" +
                        "{var img=lis[i].getElementsByClassName('icon icon-mh icon-lock-open');" +
                        "if(img[0]){" +
                        "lis[i].remove();}}}");
                view.loadUrl("javascript:setInterval(hideOther,100);");
                //隐藏最后两个章节项
                view.loadUrl("javascript:" + "function hideOther() {" +
                        "var lis=document.getElementsByClassName('m-chapter-item');" +
                        "lis[lis.length-1].style.display='none';" +
                        "lis[lis.length-2].style.display='none';}");
                view.loadUrl("javascript:setInterval(hideOther,100);");
                //隐藏广告
                view.loadUrl("javascript:" + "function hideOther1() {" +
                        "document.getElementsByClassName('download-1')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                view.loadUrl("javascript:" + "function hideOther1() {" +
                        "document.getElementsByClassName('f-tac prompt-section')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                // The 'mod_wdm mod_rec' block is hidden only when top_showturnoff is 0; the
                // default of 1 skips it.
                if(0== HGHUXieyiActivity.this.top_showturnoff)
                {
                    view.loadUrl("javascript:" + "function hideOther1() {" +
                            "document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}");
                    view.loadUrl("javascript:hideOther1();");
                }

                view.loadUrl("javascript:"+"function hideOther() {" +
                        "document.getElementsByClassName('user_info text-center')[0].style.display='none';" +
                        "document.getElementsByClassName('user_info text-center')[1].style.display='none';}");
                view.loadUrl("javascript:hideOther();");
                view.loadUrl("javascript:"+"function hideOther() {" +
                        "document.getElementsByClassName('pay_info text-center')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther();");
                view.loadUrl("javascript:"+"function hideOther1() {" +
                        "document.getElementsByClassName('m-tip')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                view.loadUrl("javascript:"+"function hideOther1() {" +
                        "document.getElementsByClassName('dm-hot')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                view.loadUrl("javascript:"+"function hideOther1() {" +
                        "document.getElementsByClassName('dm-footer footer')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                view.loadUrl("javascript:"+"function hideOther1() {" +
                        "document.getElementsByClassName('dm-topbar')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                view.loadUrl("javascript:"+"function hideOther1() {" +
                        "document.getElementsByClassName('m-fix-bar')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                view.loadUrl("javascript:"+"function hideOther1() {" +
                        "document.getElementsByClassName('dm-crumbs clearfix')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                // Hides the first, fourth and fifth li inside the second 'clearfix' element,
                // obox[1].
                view.loadUrl("javascript:"+"function hideOther10() {" +
                        "var obox=document.getElementsByClassName('clearfix');" +
                        "var lis=obox[1].getElementsByTagName('li');" +
                        "lis[0].style.display='none';" +
                        "lis[3].style.display='none';" +
                        "lis[4].style.display='none';}");
                view.loadUrl("javascript:hideOther10();");
                // All seven statements share one function, so the first missing element throws and
                // leaves the rest of that function undone.
                view.loadUrl("javascript:"+"function hideOther() {" +
                        "document.getElementsByClassName('img')[0].style.display='none';" +
                        "document.getElementsByClassName('tit')[0].style.display='none';" +
                        "document.getElementsByClassName('mod_themelist')[0].style.display='none';" +
                        "document.getElementsByClassName('mod_optlist')[0].style.display='none';" +
                        "document.getElementsByClassName('mod_change')[0].style.display='none';" +
                        "document.getElementsByClassName('mod_wdm')[6].style.display='none';" +
                        "document.getElementsByClassName('mod_wdm')[7].style.display='none';}");
                view.loadUrl("javascript:hideOther();");
                // Gives the first iframe an allowfullscreen attribute and a frameborder attribute,
                // then hides two other blocks. The allowfullscreen attribute lets an embedded
                // player ask for full screen, which the WebView reports through onShowCustomView.
                view.loadUrl("javascript:"+"function hideOther11() {" +
                        "var fullscreen = document.createAttribute('allowfullscreen');" +
                        "document.getElementsByTagName('iframe')[0].setAttributeNode(fullscreen);" +
                        "var fborder = document.createAttribute('frameborder');" +
                        "document.getElementsByTagName('iframe')[0].setAttributeNode(fborder,'0');" +
                        "document.getElementsByClassName('net_info')[0].style.display='none';" +
                        "document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther11();");
                view.loadUrl("javascript:"+"function hideOther22() {" +
                        "document.getElementsByClassName('footer')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther22();");
                view.loadUrl("javascript:"+"function hideOther22() {" +
                        "document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';" +
                        "document.getElementsByClassName('sc3')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther22();");
                view.loadUrl("javascript:"+"function hideOther3() {" +
                        "document.getElementsByClassName('b-link md10')[0].style.display='none';" +
                        "document.getElementsByClassName('img-b_area')[0].style.display='none';" +
                        "document.getElementsByClassName('comment m_box')[0].style.display='none';" +
                        "document.getElementsByClassName('post_action_bar post_action_bar_new')[0].style.display='none';" +
                        "document.getElementsByClassName('line')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther3();");
                view.loadUrl("javascript:"+"function hideOther4() {" +
                        "document.getElementsByClassName('fr i_search mr13')[0].style.display='none';" +
                        "document.getElementsByClassName('post_action_bar')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther4();");
                view.loadUrl("javascript:"+"function hideOther5() {" +
                        "document.getElementsByClassName('mod_tip mt10')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther5();");
                view.loadUrl("javascript:"+"function hideOther6() {" +
                        "document.getElementsByClassName('m-box m-follow')[0].style.display='none';" +
                        "document.getElementsByClassName('m-box m-link')[0].style.display='none';" +
                        "document.getElementsByClassName('m-btn_footer clearfix')[0].style.display='none';" +
                        "document.getElementsByClassName('go-pc')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther6();");
                view.loadUrl("javascript:"+"function hideOther7() {" +
                        "document.getElementsByClassName('btn-group clearfix')[0].style.display='none';" +
                        "document.getElementsByClassName('mod-box link-box')[0].style.display='none';" +
                        "document.getElementsByClassName('tips clearfix')[0].style.display='none';" +
                        "document.getElementsByClassName('foot')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther7();");
                view.loadUrl("javascript:"+"function hideOther8() {" +
                        "document.getElementsByClassName('dm_att mod-box')[0].style.display='none';" +
                        "document.getElementsByClassName('dm_link mod-box')[0].style.display='none';" +
                        "document.getElementsByClassName('tips')[0].style.display='none';" +
                        "document.getElementsByClassName('foot')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther8();");
                view.loadUrl("javascript:"+"function hideOther9() {" +
                        "document.getElementsByClassName('dm_att mod-box')[0].style.display='none';" +
                        "document.getElementsByClassName('dm_link mod-box')[0].style.display='none';" +
                        "document.getElementsByClassName('tips')[0].style.display='none';" +
                        "document.getElementsByClassName('foot')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther9();");

                view.loadUrl("javascript:"+"function hideOther13() {" +
                        "document.getElementsByClassName('m-select')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther13();");
                view.loadUrl("javascript:"+"function hideOther130() {" +//m-foot
                        "document.getElementsByClassName('m-foot')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther130();");
                view.loadUrl("javascript:"+"function hideOther131() {" +//foot-fixed foot-fixed--flat foot-fixed-position-bottom
                        "document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther131();");
                view.loadUrl("javascript:"+"function hideOther132() {" +//icon icon-mh icon-favorite--larger i2
                        "document.getElementsByClassName('icon icon-mh icon-favorite--larger i2')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther132();");
                view.loadUrl("javascript:"+"function hideOther133() {" +// foot-fixed foot-fixed-position-top
                        "document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther133();");
                view.loadUrl("javascript:"+"function hideOther134() {" +// sprite-index-logo icon
                        "document.getElementsByClassName('sprite-index-logo icon')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther134();");
                view.loadUrl("javascript:"+"function hideOther135() {" +// user-link
                        "document.getElementsByClassName('user-link')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther135();");
                view.loadUrl("javascript:"+"function hideOther136() {" +// f-fr js-flag btn btn--round btn--dark fav-btn btn-favor
                        "document.getElementsByClassName('f-fr js-flag btn btn--round btn--dark fav-btn btn-favor')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther136();");
                view.loadUrl("javascript:"+"function hideOther137() {" + //icon icon-mh icon-app
                        "document.getElementsByClassName('icon icon-mh icon-app')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther137();");
                // Targets the fifth 'u-rltv' element, at index 4.
                view.loadUrl("javascript:"+"function hideOther138() {" + //u-rltv
                        "document.getElementsByClassName('u-rltv')[4].style.display='none';}");
                view.loadUrl("javascript:hideOther138();");
                view.loadUrl("javascript:"+"function hideOther139() {" +
                        "document.getElementsByClassName('navbar-text favorite--text')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther139();");//隐藏闪动广告 prompt-section common-bgd
                // Loops over every 'prompt-section common-bgd' element, so unlike the [0] steps it
                // does not throw when none are present.
                view.loadUrl("javascript:"+"function hideOther141() {" +
                        "var box=document.getElementsByClassName('prompt-section common-bgd');" +
                        "for(var i = 0;i<(box.length);i++)" +
                        "{box[i].style.display='none';}" +
                        "}");
                view.loadUrl("javascript:hideOther141();");



                view.loadUrl("javascript:"+"function hideOther() {" +
                        "document.getElementsByClassName('mod_wdm')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther();");
                view.loadUrl("javascript:"+"function hideOther1() {" +
                        "document.getElementsByClassName('icon i_home')[0].style.display='none';" +
                        "document.getElementsByClassName('icon i_his')[0].style.display='none';" +
                        "document.getElementById('j-select').style.display='none';}");
                view.loadUrl("javascript:hideOther1();");
                view.loadUrl("javascript:"+"function hideOther139() {" +
                        "document.getElementsByClassName('mod_hd mt10')[0].style.display='none';" +
                        "document.getElementsByClassName('mod_hd mt10')[1].style.display='none';" +
                        "document.getElementsByClassName('itemlist clearfix')[0].style.display='none';" +
                        "document.getElementsByClassName('itemlist clearfix')[1].style.display='none';}");
                view.loadUrl("javascript:hideOther139();");
                // Hides the second li in the third 'itemlist clearfix' element.
                view.loadUrl("javascript:"+"function hideOther() {" +
                        "var obox=document.getElementsByClassName('itemlist clearfix');" +
                        "var lis=obox[2].getElementsByTagName('li');" +
                        "lis[1].style.display='none';}");
                view.loadUrl("javascript:hideOther();");
                view.loadUrl("javascript:"+"function hideOther2() {" +
                        "document.getElementsByClassName('download home')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther2();");
                view.loadUrl("javascript:"+"function hideOther21() {" +
                        "document.getElementsByClassName('download-center topic')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther21();");
                view.loadUrl("javascript:"+"function hideOther212() {" +
                        "document.getElementsByClassName('download comic')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther212();");

                view.loadUrl("javascript:"+"function hideOther213() {" +
                        "document.getElementsByClassName('hot-comment kuaiui_article')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther213();");
                view.loadUrl("javascript:"+"function hideOther213() {" +
                        "document.getElementsByClassName('mod-tips mod-tips_2')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther213();");
                view.loadUrl("javascript:"+"function hideOther213() {" +
                        "document.getElementsByClassName('kuaiui_article list_theme_b')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther213();");
                view.loadUrl("javascript:"+"function hideOther213() {" +
                        //logo
                        "document.getElementsByClassName('logo')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther213();");
                view.loadUrl("javascript:"+"function hideOther213() {" +
                        //downloadApp downloadApp
                        "document.getElementsByClassName('downloadApp')[0].style.display='none';" +
                        "document.getElementsByClassName('downloadApp')[1].style.display='none';}");
                view.loadUrl("javascript:hideOther213();");
                view.loadUrl("javascript:"+"function hideOther213() {" +
                        "document.getElementsByClassName('itm J_ticket')[0].style.display='none';" +
                        "document.getElementsByClassName('itm J_ticket')[1].style.display='none';" +
                        "document.getElementsByClassName('itm gift-btn J_gift')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther213();");
                view.loadUrl("javascript:"+"function hideOther213() {" +
                        "document.getElementsByClassName('ift-read_tab_share')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther213();");
                view.loadUrl("javascript:"+"function hideOther213() {" +
                        "document.getElementsByClassName('other-item m-0')[0].style.display='none';" +
                        "document.getElementsByClassName('main my-main')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther213();");
                view.loadUrl("javascript:"+"function hideOther213() {" +
                        "document.getElementsByClassName('share')[0].style.display='none';}");
                view.loadUrl("javascript:hideOther213();");
                // Drills down to the first 'catalog-nav', then its first 'clearfix', and hides
                // that element's fourth li.
                view.loadUrl("javascript:"+"function hideOther10() {" +
                        //catalog-nav
                        "var obox=document.getElementsByClassName('catalog-nav');" +
                        "var obox1=obox[0].getElementsByClassName('clearfix');" +
                        "var lis=obox1[0].getElementsByTagName('li');" +
                        "lis[3].style.display='none';}");
                view.loadUrl("javascript:hideOther10();");
                // Hides only the second 'btm_btn' element, at index 1.
                view.loadUrl("javascript:"+"function hideOther213() {" +
                        "document.getElementsByClassName('btm_btn')[1].style.display='none';}");
                view.loadUrl("javascript:hideOther213();");
        }
    }

    /**
     * Delegates to webChromeClient, which must already be assigned when this is called.
     * onHideCustomView itself returns early when no player is showing.
     */
    public void hideCustomView() {
        this.webChromeClient.onHideCustomView();
    }

    /**
     * True while a full-screen player view is attached, since customView is set in
     * onShowCustomView and cleared in onHideCustomView.
     */
    public boolean inCustomView() {
        return this.customView != null;
    }

    public class VideoWebViewClient extends WebViewClient {
        public VideoWebViewClient() {
        }

        /**
         * Returning false lets the WebView load http and https links itself. Any other scheme goes
         * to the system as an ACTION_VIEW intent, and returning true stops the WebView from trying
         * it. Exceptions from startActivity, such as having no app for the scheme, are swallowed.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // http/https 链接在当前WebView中打开，其他scheme交给系统处理
            Log.i("webviewtest", "shouldOverrideUrlLoading: " + url);
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP,会导致crash)
                }
                return true;
            }

        }
    }

    /**
     * Shows a dialog that back presses cannot dismiss, and both buttons end the activity. The
     * positive button opens wireless settings: on API levels above 10 through the Settings action,
     * and on older ones through an explicit settings component with ACTION_VIEW. startActivity
     * runs before finish, so the settings screen opens as this activity closes.
     */
    public void setNetworkMethod(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.title).setMessage(R.string.action_settings).setPositiveButton("",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent;
                        intent = null;
                        if (Build.VERSION.SDK_INT > 10) {
                            intent = new Intent(
                                    Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            ComponentName
                                    component = new ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.WirelessSettings");
                            intent.setComponent(component);
                            intent.setAction(Intent.ACTION_VIEW);
                        }
                        context.startActivity(intent);
                        HGHUXieyiActivity.this.finish();
                    }
                }).setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                HGHUXieyiActivity.this.finish();
            }
        }).show();
    }

    /**
     * Builds the same dialog as setNetworkMethod step for step, with the same outcome for each
     * button.
     */
    public void setNetworkMethod1(final Context context) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setCancelable(false);
        builder1.setTitle(R.string.title).setMessage(R.string.action_settings).setPositiveButton("",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent;
                        intent = null;
                        if (Build.VERSION.SDK_INT > 10) {
                            intent = new Intent(
                                    Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            ComponentName
                                    component = new ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.WirelessSettings");
                            intent.setComponent(component);
                            intent.setAction(Intent.ACTION_VIEW);
                        }
                        context.startActivity(intent);
                        HGHUXieyiActivity.this.finish();
                    }
                }).setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                HGHUXieyiActivity.this.finish();
            }
        }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the Timer discards any scheduled countdown task. The Timer cannot accept new
        // tasks afterwards, so startTimer must not run after this.
        super.onDestroy();
        timer.cancel();
    }

    /**
     * Parallel lists that initTitle fills position for position: listtitle_dialog gets the titles
     * from title_list and listlianjie_dialog the matching links.
     */
    private List<String> listlianjie_dialog = new ArrayList<String>();
    private List<String> listtitle_dialog = new ArrayList<String>();
    private List<String> list_dialog = new ArrayList<String>();

    /**
     * Countdown in seconds: 60*5 is 300, about five minutes at one tick per second.
     */
    private int allTimerCount = 60*5;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the activity, and the ticks posted from the Timer thread are handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_WHAT_TIME_TICK) {      //reduce every second
                // Splits the remaining seconds into parts; for example, 125 gives minute 2 and
                // second 5.
                int minute=allTimerCount/60%60;
                int second=allTimerCount%60;
            }
        }
    };
    private Timer timer = new Timer();
    private TimerTask timerTask = null;
    /**
     * Scales dp by screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel. For example, 16 dp at density 2.0 gives 32.5, truncated to 32; 3 dp at 1.5 gives 4.5
     * + 0.5 = 5.
     */
    public int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Returns while a task is active, so two countdowns never run together. Otherwise it resets
     * the count to 300 and schedules a task on the Timer's own thread that first fires after one
     * second and then every second.
     */
    private void startTimer() {
        if (null != timerTask) {
            return;
        }
        allTimerCount = 60*5;
        timerTask = new TimerTask() { //创建一个线程
            @Override
            public void run() {
                // Each run decrements the count and posts a tick. When the count reaches 0, the
                // task posts TIME_IS_UP and cancels itself, which is 300 runs after the start.
                allTimerCount = allTimerCount - 1;
                handler.sendEmptyMessage(MSG_WHAT_TIME_TICK);
                if (allTimerCount > 0)
                    return;
                handler.sendEmptyMessage(MSG_WHAT_TIME_IS_UP);
                stopTimer();
            }
        };

        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Cancels the current task and clears the field, which is what lets startTimer schedule a
     * fresh one later.
     */
    private void stopTimer() {
        if (null == timerTask) {
            return;
        }
        timerTask.cancel();
        timerTask = null;
    }

    /**
     * Reads settings from list by position: entry 0 is top_showturnoff, 1 is top_hight, 2 is
     * button_showturnoff and 3 is bottomhight. Entry 4 is a "top:bottom" string, and entry 5 is a
     * pair count. An empty list leaves every field at its default and builds no titles.
     */
    public void init_allvalue() {
        if(this.list.size()>0)
        {
            this.top_showturnoff = Integer.parseInt(this.list.get(0));
            this.button_showturnoff = Integer.parseInt(this.list.get(2));
            this.top_hight = Integer.parseInt(this.list.get(1));
            this.bottomhight = Integer.parseInt(this.list.get(3));
            // Entry 4 must contain a ':'; otherwise the split yields one piece, and reading index
            // 1 throws ArrayIndexOutOfBoundsException.
            this.bottontop_str = list.get(4).split(":");
            this.bottombutton_str = bottontop_str[1];
            this.top_str = bottontop_str[0];
            // Entry 5 gives the number n of title/link pairs, and the 2n entries from index 6
            // onward are appended to title_list. With entry 5 equal to "2", indices 6 to 9 are
            // copied. A non-numeric entry throws NumberFormatException, and a list shorter than
            // 6+2n throws IndexOutOfBoundsException.
            for(int i=(6);i<((Integer.parseInt(this.list.get(5)))*2+6);i++)
            {this.title_list.add(this.list.get(i));}
            this.initTitle();
        }
    }

    /**
     * List adapter whose row count and items come from mlist, with one text view per row.
     */
    class MyAdapter extends BaseAdapter
    {
        class Person
        {
            TextView name;
        }

        private Context mContext;
        private List<String> mlist = new ArrayList<String>();
        public MyAdapter(Context context,List<String> list)
        {
            this.mContext = context;
            this.mlist = list;
        }
        @Override
        public int getCount() {
            return mlist.size();
        }    // 链接数量
        @Override
        public Object getItem(int position) {
            return mlist.get(position);
        }    //当前链接

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when one is passed, taking its cached Person from the tag; only a new
         * view is inflated and has tv_name looked up. The row text comes from the activity's
         * listtitle_dialog at the same position, not from mlist, so that list must be at least as
         * long as mlist.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Person person ;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.rtu_item,null);
                person = new Person();
                person.name = convertView.findViewById(R.id.tv_name);
                convertView.setTag(person);
            }
            else
            {
                person =(Person) convertView.getTag();
            }
            person.name.setText(listtitle_dialog.get(position).toString());
            return convertView;
        }    //链接标签名
    }
    /**
     * The switch has no case labels, so every click falls to default and nothing happens.
     */
    class Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch(v.getId())
            {

                default:
                    break;
            }

        }
    }
    private Handler getHandler()
    {
        return new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if(msg.what<0)
                {
                    videowebview.loadUrl(url);
                }
                else
                {
                    Log.i("", "shouldOverrideUrlLoading: " + httpurl);
                    videowebview.loadUrl("http://"+ httpurl);
                    SharedPreferences sp = getSharedPreferences("yemian",MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("status1",list.get(0));

                    editor.commit();
                }
                HGHUXieyiActivity.this.init_allvalue();
            }
        };

    }

    String httpurl = null;
    /**
     * Only message code 0 is acted on. Its obj must be non-null, since its string form is both
     * logged and passed to handleStr; other codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    Log.e("----------------", msg.obj.toString());
                    HGHUXieyiActivity.this.handleStr(msg.obj.toString());
                    break;
            }
        }
    };

    private void initListener() {

    }

    PowerManager.WakeLock mWakeLock;

    private IntentFilter intentFilter;

    /**
     * Shared raw settings list. stringSplit appends to it, init_allvalue reads it by position, and
     * getHandler stores its first entry. Because stringSplit only appends, a second call leaves
     * the earlier entries at the front, and the positions init_allvalue reads stay those of the
     * first call.
     */
    ArrayList<String> list = new ArrayList<String>();

    /**
     * Alternating entries: each even position holds a title and the following odd position holds
     * its link. titleClick reads index*2+1.
     */
    ArrayList<String> title_list = new ArrayList<String>();
    TextView speak;

    String[] arrayOfString = new String[1];

    /**
     * Splits str with the REGEX argument as a regular expression and appends every piece to list
     * in order, also printing each one. For example, "1,50,0,0" split on "," appends four entries.
     * As with any String.split, trailing empty pieces are dropped.
     */
    public  void stringSplit(String str,String[] arrayOfString,String REGEX)
    {
        String[] strArray = str.split(REGEX); // 按REGEX拆分, 然后把结果交给数组strArray
        for (int i = 0; i < strArray.length; i++) // 截取到的字符串数组并输出
        {
            this.list.add(strArray[i]);
            System.out.println(strArray[i]);
        }
    }

    private void handleStr(String str) {
        try {
            int a, b;
            String s1;
            a = str.indexOf("")+85;
            b = (str.indexOf(""));
            s1 = str.substring(a, b);
            videowebview.loadUrl("http://"+s1);
        }catch (Exception e)
        {
            videowebview.loadUrl(url);
        }
    }


    private void handleStr2(String str)
    {
        str.indexOf("");
    }

    private Button mLinearLayout;
    /**
     * Walks title_list in steps of two. The even positions 0, 2, 4 and so on go to the local list
     * and to listtitle_dialog, and the odd positions 1, 3, 5 and so on go to listlianjie_dialog.
     * With four entries, size/2 is 2, so titles come from 0 and 2 and links from 1 and 3. An odd
     * trailing entry is ignored by the integer division.
     */
    private void initTitle()
    {
        getResources();
        List<String> list = new ArrayList<String>();
        int a = 0,b = 0,c = 0,d = 1,m=0;
        for(int i=a;i<(this.title_list.size()/2);i++)
        {
            list.add(this.title_list.get(c));
            c+=2;
        }
        for(a=0;a<(this.title_list.size()/2);a++)
        {
            this.listtitle_dialog.add(this.title_list.get(b));
            b+=2;
        }
        for(m=0;m<(this.title_list.size()/2);m++)
        {
            this.listlianjie_dialog.add(this.title_list.get(d));
            d+=2;
        }
        Log.d("InterstitialAd", "InterstitialAd" + (list.size()));
        for (int i = 0; i < list.size(); i++) {
            // Each view carries its position i, which equals its pair number in title_list. The
            // first view starts in selected state 1, and every view shares titleClick.
            HGHUVaTitleView titleView = new HGHUVaTitleView(this);//创建MyTextView对象
            titleView.setText(list.get(i));//完成对MyTextView对象中标题的赋值
            titleView.setTextSize(17);//设置MyTextView对象中标题的文字大小
            titleView.getPaint().setFakeBoldText(true);//加粗
            titleView.setIndex(i);
            if (0== i) {
                titleView.setSelectedState(1);
            }

            titleView.setOnClickListener(this.titleClick);
        }
    }

    /**
     * Marks as selected only the titleLayout child whose index matches, and clears the rest.
     * titleLayout must be non-null, and every child must be an HGHUVaTitleView or the cast throws.
     */
    private void changeTitleState(int index) {
        for(int j=0;j<titleLayout.getChildCount();j++)
        {
            HGHUVaTitleView titleView = (HGHUVaTitleView) this.titleLayout.getChildAt(j);//取得MyTextView对象
            if (index == titleView.getIndex()) {
                titleView.setSelectedState(1);//设置MyTextView对象中选中项的状态
            } else {
                titleView.setSelectedState(0);//设置MyTextView对象非选中项的状态
            }
        }
    }

    private Button mbutton1;

    View.OnClickListener titleClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HGHUVaTitleView titleView = (HGHUVaTitleView)v ;//创建MyTextView对象
            //更改标题项的选中状态
            HGHUXieyiActivity.this.changeTitleState(titleView.getIndex());//设置当前选中项的状态
            HGHUXieyiActivity.this.videowebview.loadUrl("http://"+title_list.get((titleView.getIndex()*2)+1));
            Log.d("InterstitialAd","InterstitialAd"+titleView.getIndex());
        }

    };
}
