/*
 * Hosts one WebView that opens a start address taken from GKeys, with a sibling FrameLayout that
 * holds page video while it plays full screen. VideoWebChromeClient swaps the WebView for that
 * frame when the page requests a custom view. On every progress callback it also injects
 * JavaScript that hides chosen elements whenever httpurl contains one of several host strings.
 * VideoWebViewClient answers some sub-resource requests with an asset image or an empty response,
 * refuses some navigations, shows or hides the activity's tab bar after each page and can clear
 * history after a back jump. onKeyDown is not a Fragment callback, so it acts only when the host
 * calls it; it then leaves full screen, steps back or opens a quit dialog, sharing fields such as
 * customView, jinru_chushihua and needClearHistory with the client callbacks.
 */
package brirovel.jianxue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import brirovel.jianxue.utils.GKeys;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Both inner clients read the activity field, which is set in onAttach, so they depend on the
 * fragment having been attached before the WebView starts calling them.
 */
public class HGHUVaSubFragment extends Fragment {
    /**
     * Set in onAttach by casting getActivity(); that cast throws ClassCastException if this
     * fragment is attached to any activity that is not an HGHUVaTabActivity.
     */
    private HGHUVaTabActivity activity;
    Handler handlerOne;
    private WebView videoWebView;
    private VideoWebChromeClient webChromeClient;
    /**
     * Non-null exactly while a full-screen view from the page is on screen; onShowCustomView,
     * onHideCustomView and inCustomView all use it as that flag.
     */
    private View customView;
    private FrameLayout videoView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    String httpurl=null;
    /**
     * Holds the lowercased URL of the latest intercepted request; shouldInterceptRequest runs on a
     * WebView worker thread, not on the main thread.
     */
    String subHttpUrl=null;
    private String getStr;
    /**
     * Filled only by stringSplit and never cleared; init_allvalue reads indexes 0 and 2 and the
     * handler stores index 0, so a filled list needs at least three entries.
     */
    ArrayList<String> list= new ArrayList<String>();
    private int mCirDialog=1;
    int nicecishuvalue=1;
    boolean needClearHistory=false;
    private int top_showturnoff=1;
    /**
     * Takes the integer at list index 2 in init_allvalue; it starts at 0.
     */
    private int button_showturnoff=0;
    /**
     * While this is 1, the next onPageFinished runs the one-time click script and then sets it to
     * 0; onKeyDown sets it back to 1 before each back step, so the script runs again on the page
     * reached by going back.
     */
    int jinru_chushihua =1;

    private Boolean islandport=true;

    /**
     * Handles JavaScript alerts, full-screen video and per-host element hiding for videoWebView;
     * it reads and writes the outer fragment's fields directly.
     */
    public class VideoWebChromeClient extends WebChromeClient {

        private View progressView;
        private Bitmap defaultVideo;
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            result.confirm();
            return true;
        }
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // The orientation change and hiding the WebView happen before the duplicate check, so
            // a second request while a view is already shown still leaves landscape and a hidden
            // WebView, and only the new view is refused through its own callback.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            videoWebView.setVisibility(View.GONE);
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The page's full-screen view goes into the video_view frame, and both the view and
            // its callback are stored so onHideCustomView can undo exactly this.
            videoView.addView(view);
            customView = view;
            customViewCallback = callback;
            videoView.setVisibility(View.VISIBLE);
        }
        @Override
        public void onHideCustomView() {
            // Returns without changes when nothing is shown, so calling hideCustomView when not in
            // full screen does nothing.
            if (customView == null)
                return;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            customView.setVisibility(View.GONE);
            videoView.removeView(customView);
            customView = null;
            videoView.setVisibility(View.GONE);
            // Telling the stored callback that the view is hidden lets the page leave its
            // full-screen state; the callback field is left set but is only reached again after
            // customView becomes non-null.
            customViewCallback.onCustomViewHidden();
            videoWebView.setVisibility(View.VISIBLE);
        }
        @Override
        public Bitmap getDefaultVideoPoster() {
            // Decoded from the drawable on first use and cached in defaultVideo, so later poster
            // requests reuse the same Bitmap.
            if (defaultVideo == null) {
                defaultVideo = BitmapFactory.decodeResource(
                        getResources(), R.drawable.videoicon);}
            return defaultVideo;
        }
        @Override
        public View getVideoLoadingProgressView() {
            // progressView is not assigned anywhere in this class, so this returns null.
            return progressView;
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // onProgressChanged fires many times per load. Each time it redefines hideOther1113
            // and starts another 100 ms setInterval on the page, so the hiding keeps up with
            // elements the page adds after load.
            // Only one of these host checks is expected to match the same httpurl. Each matching
            // block defines the same function name hideOther1113, and a later definition replaces
            // the earlier one.
            if(HGHUVaSubFragment.this.httpurl!=null&&HGHUVaSubFragment.this.httpurl.contains("m.tangdou.com")){
                // Each line hides the first element with the given class only if that element
                // exists, so a missing element is skipped without a script error; the last step
                // hides every subtitle element inside the first van-list element.
                String jsHideOther="javascript:function hideOther1113() {"+
                        "if(document.getElementsByClassName('van-sticky')[0])document.getElementsByClassName('van-sticky')[0].style.display='none';"+
                        "if(document.getElementsByClassName('link-bar')[0])document.getElementsByClassName('link-bar')[0].style.display='none';"+
                        "if(document.getElementsByClassName('user-bar')[0])document.getElementsByClassName('user-bar')[0].style.display='none';"+
                        "if(document.getElementsByClassName('van-list').length>0){var choice=document.getElementsByClassName('van-list');if(choice[0].getElementsByClassName('subtitle').length>0){var subtitle=choice[0].getElementsByClassName('subtitle');for(var i = 0;i<(subtitle.length);i++){"+
                        "if(subtitle[i]){subtitle[i].style.display='none';}"+
                        "}}}}";
                // The function definition has to be loaded before the setInterval call that names
                // it; loadUrl with the javascript: scheme runs the code inside the current page.
                view.loadUrl(jsHideOther);
                // setInterval receives the function object bound to the name at this moment, so
                // each running interval keeps calling the definition it was started with, even
                // after a later load rebinds hideOther1113.
                String jsHideOther3="javascript:setInterval(hideOther1113,100);";
               view.loadUrl(jsHideOther3);

            }
            if(HGHUVaSubFragment.this.httpurl!=null&&HGHUVaSubFragment.this.httpurl.contains("52op.net")){
                // Besides hiding fixed elements, this version removes nodes: every infoBox whose
                // first strong element has a title starting with the given text, and every
                // x-advert element. Removing from a live collection during a forward loop can skip
                // the next element, and the 100 ms interval reaches it on a later pass.
                String jsHideOther="javascript:function hideOther1113() {"+
                        "if(document.getElementsByClassName('siteUrl')[0])document.getElementsByClassName('siteUrl')[0].style.display='none';"+
                        "if(document.getElementsByClassName('footNav')[0])document.getElementsByClassName('footNav')[0].style.display='none';"+
                        "if(document.getElementsByClassName('rightPart')[0])document.getElementsByClassName('rightPart')[0].style.display='none';"+
                        "if(document.getElementsByClassName('conNav')[0])document.getElementsByClassName('conNav')[0].style.display='none';"+
                        "if(document.getElementsByClassName('x-advert-skip')[0])document.getElementsByClassName('x-advert-skip')[0].style.display='none';"+
                        "if(document.getElementsByClassName('footer')[0])document.getElementsByClassName('footer')[0].style.display='none';"+
                        "if(document.getElementsByClassName('searchBox')[0])document.getElementsByClassName('searchBox')[0].style.display='none';"+
                        "if(document.getElementsByClassName('infoBox')[4])document.getElementsByClassName('infoBox')[4].style.display='none';"+
                        "if(document.getElementsByClassName('infoBox')[1])document.getElementsByClassName('infoBox')[1].style.display='none';"+
                        "if(document.getElementsByClassName('rightPart')[1])document.getElementsByClassName('rightPart')[1].style.display='none';"+
                        "if(document.getElementsByClassName('mainNav')[0])document.getElementsByClassName('mainNav')[0].style.display='none';"+
                        "if(document.getElementsByClassName('x-advert')[0])document.getElementsByClassName('x-advert')[0].style.display='none';"+
                        "if(document.getElementsByClassName('infoBox').length>0){var infoBox=document.getElementsByClassName('infoBox');for(var i = 0;i<(infoBox.length);i++){"+
                        "if(infoBox[i].getElementsByTagName('strong').length>0){var a=infoBox[i].getElementsByTagName('strong');if(a[0].title.indexOf('广场舞曲下载')==0)if(infoBox[i]){infoBox[i].remove();}}"+
                        "}}if(document.getElementsByClassName('x-advert').length>0){var infoBox=document.getElementsByClassName('x-advert');for(var i = 0;i<(infoBox.length);i++){"+
                        "if(infoBox[i]){infoBox[i].remove();}"+
                        "}}}";
                view.loadUrl(jsHideOther);
                String jsHideOther3="javascript:setInterval(hideOther1113,100);";
                view.loadUrl(jsHideOther3);
            }


            // A class string with spaces, such as 'pub-header js-pub-header ', matches only
            // elements that carry all the listed classes. Menu links and choice items are hidden
            // when their title or heading text starts with one of the listed words, because
            // indexOf(...)==0 tests for a prefix.
            if(HGHUVaSubFragment.this.httpurl!=null&&HGHUVaSubFragment.this.httpurl.contains("m.boosj.com")){
                String jsHideOther="javascript:function hideOther1113() {"+
                        "if(document.getElementsByClassName('pub-header js-pub-header ')[0])document.getElementsByClassName('pub-header js-pub-header ')[0].style.display='none';"+
                        "if(document.getElementsByClassName('pub-header js-pub-header ')[0])document.getElementsByClassName('pub-header js-pub-header ')[0].style.display='none';"+
                        "if(document.getElementsByClassName('shangChuan')[0])document.getElementsByClassName('shangChuan')[0].style.display='none';"+
                        "if(document.getElementsByClassName('iconfont icon-denglu1')[0])document.getElementsByClassName('iconfont icon-denglu1')[0].style.display='none';"+
                        "if(document.getElementsByClassName('headCenter')[0])document.getElementsByClassName('headCenter')[0].style.display='none';"+
                        "if(document.getElementsByClassName('pub-menu')[0])document.getElementsByClassName('pub-menu')[0].style.display='none';"+
                        "if(document.getElementsByClassName('posterMovieMobile')[0])document.getElementsByClassName('posterMovieMobile')[0].style.display='none';"+
                        "if(document.getElementsByClassName('pub-footer')[0])document.getElementsByClassName('pub-footer')[0].style.display='none';"+
                        "if(document.getElementsByClassName('pub-head')[0])document.getElementsByClassName('pub-head')[0].style.display='none';"+
                        "if(document.getElementsByClassName('pub_teacher')[0])document.getElementsByClassName('pub_teacher')[0].style.display='none';"+
                        "if(document.getElementsByClassName('banner')[0])document.getElementsByClassName('banner')[0].style.display='none';"+
                        "if(document.getElementsByClassName('ad_00')[0])document.getElementsByClassName('ad_00')[0].style.display='none';"+
                        "if(document.getElementsByClassName('main')[0])document.getElementsByClassName('main')[0].style.display='none';"+
                        "if(document.getElementsByClassName('headLeft')[0])document.getElementsByClassName('headLeft')[0].style.display='none';"+
                        "if(document.getElementsByClassName('pub-column bjp-row')[3])document.getElementsByClassName('pub-column bjp-row')[3].style.display='none';"+
                        "if(document.getElementsByClassName(' bjp-row pub-menu-dance ').length>0){var infoBox=document.getElementsByClassName(' bjp-row pub-menu-dance ');if(infoBox[0].getElementsByClassName('link').length>0){var a=infoBox[0].getElementsByClassName('link');for(var i = 0;i<(a.length);i++){"+
                        "if(a[i].title.indexOf('金牌导师')==0||a[i].title.indexOf('舞曲')==0||a[i].title.indexOf('敬请期待')==0||a[i].title.indexOf('APP下载')==0||a[i].title.indexOf('公开课')==0)if(a[i]){a[i].style.display='none';}"+
                        "}}}if(document.getElementsByClassName('choice bjp-row').length>0){var choice=document.getElementsByClassName('choice bjp-row');if(choice[0].getElementsByClassName('item').length>0){var item=choice[0].getElementsByClassName('item');for(var i = 0;i<(item.length);i++){if(item[i].getElementsByClassName('title').length>0){var title=item[i].getElementsByClassName('title');if(title[0].innerHTML.indexOf('舞种')==0||title[0].innerHTML.indexOf('难度')==0)item[i].style.display='none';}}}}"+
                        "}";
                view.loadUrl(jsHideOther);
                String jsHideOther3="javascript:setInterval(hideOther1113,100);";
                view.loadUrl(jsHideOther3);

            }


            // Uses most of the previous block's selectors, starting from different header and
            // footer classes, and ends after the dance-menu link loop without the choice-row step.
            if(HGHUVaSubFragment.this.httpurl!=null&&HGHUVaSubFragment.this.httpurl.contains("www.pj12355.com")){
                String jsHideOther="javascript:function hideOther1113() {"+
                        "if(document.getElementsByClassName('bottom')[0])document.getElementsByClassName('bottom')[0].style.display='none';"+
                        "if(document.getElementsByClassName('logo fl')[0])document.getElementsByClassName('logo fl')[0].style.display='none';"+
                        "if(document.getElementsByClassName('hidden-md')[0])document.getElementsByClassName('hidden-md')[0].style.display='none';"+
                        "if(document.getElementsByClassName('pub-menu')[0])document.getElementsByClassName('pub-menu')[0].style.display='none';"+
                        "if(document.getElementsByClassName('posterMovieMobile')[0])document.getElementsByClassName('posterMovieMobile')[0].style.display='none';"+
                        "if(document.getElementsByClassName('pub-footer')[0])document.getElementsByClassName('pub-footer')[0].style.display='none';"+
                        "if(document.getElementsByClassName('pub-head')[0])document.getElementsByClassName('pub-head')[0].style.display='none';"+
                        "if(document.getElementsByClassName('pub_teacher')[0])document.getElementsByClassName('pub_teacher')[0].style.display='none';"+
                        "if(document.getElementsByClassName('banner')[0])document.getElementsByClassName('banner')[0].style.display='none';"+
                        "if(document.getElementsByClassName('ad_00')[0])document.getElementsByClassName('ad_00')[0].style.display='none';"+
                        "if(document.getElementsByClassName('main')[0])document.getElementsByClassName('main')[0].style.display='none';"+
                        "if(document.getElementsByClassName('headLeft')[0])document.getElementsByClassName('headLeft')[0].style.display='none';"+
                        "if(document.getElementsByClassName('pub-column bjp-row')[3])document.getElementsByClassName('pub-column bjp-row')[3].style.display='none';"+
                        "if(document.getElementsByClassName(' bjp-row pub-menu-dance ').length>0){var infoBox=document.getElementsByClassName(' bjp-row pub-menu-dance ');if(infoBox[0].getElementsByClassName('link').length>0){var a=infoBox[0].getElementsByClassName('link');for(var i = 0;i<(a.length);i++){"+
                        "if(a[i].title.indexOf('金牌导师')==0||a[i].title.indexOf('舞曲')==0||a[i].title.indexOf('敬请期待')==0||a[i].title.indexOf('APP下载')==0||a[i].title.indexOf('公开课')==0)if(a[i]){a[i].style.display='none';}"+
                        "}}}"+
                        "}";
                view.loadUrl(jsHideOther);
                String jsHideOther3="javascript:setInterval(hideOther1113,100);";
                view.loadUrl(jsHideOther3);
            }

            if(HGHUVaSubFragment.this.httpurl!=null&&HGHUVaSubFragment.this.httpurl.contains("m.wu888.cn")){
                // Integer.parseInt throws NumberFormatException if GKeys returns null or
                // non-numeric text, and that would stop this callback. The same applies to the
                // check below.
                if(Integer.parseInt(GKeys.getfirststatus())==1){
                    // When both GKeys checks pass, this short definition is loaded and started,
                    // and then the branch below rebinds the name and starts a second interval, so
                    // both definitions keep running.
                    String jsHideOther="javascript:function hideOther1113() {"+
                            "if(document.getElementsByClassName('input-group search-input-group')[0])document.getElementsByClassName('input-group search-input-group')[0].style.display='none';"+
                            "}";

                    view.loadUrl(jsHideOther);
                    String jsHideOther3="javascript:setInterval(hideOther1113,100);";
                    view.loadUrl(jsHideOther3);
                }

                // A value of 4 selects the longer script and any other value selects the else
                // branch. In the longer script, the pics-list loops hide only the anchor at index
                // 1, and the li at index 3 is hidden in the first pics-list and in the first nav.
                if(Integer.parseInt(GKeys.getcsjorgdtstatus())==4){
                    String jsHideOther="javascript:function hideOther1113() {"+
                            "if(document.getElementsByTagName('footer').length>0)document.getElementsByTagName('footer')[0].style.display='none';"+
                            "if(document.getElementsByClassName('input-group search-input-group')[0])document.getElementsByClassName('input-group search-input-group')[0].style.display='none';"+
                            "if(document.getElementsByClassName('tags-list')[0])document.getElementsByClassName('tags-list')[0].style.display='none';"+
                            "if(document.getElementsByClassName('tags-list')[1])document.getElementsByClassName('tags-list')[1].style.display='none';"+
                            "if(document.getElementsByTagName('iframe').length>0){var iframe=document.getElementsByTagName('iframe');for(var i = 0;i<(iframe.length);i++){"+
                            "if(iframe[i]){iframe[i].style.display='none';}"+
                            "}}if(document.getElementsByClassName('pics-list')[1]){var picslist1=document.getElementsByClassName('pics-list')[1];if(picslist1.getElementsByTagName('a').length>0){var a=picslist1.getElementsByTagName('a');"+
                            "for(var i = 0;i<(a.length);i++){if(i==1){a[i].style.display='none';}"+
                            "}}}if(document.getElementsByClassName('pics-list')[0]){var picslist1=document.getElementsByClassName('pics-list')[0];if(picslist1.getElementsByTagName('a').length>0){var a=picslist1.getElementsByTagName('a');"+
                            "for(var i = 0;i<(a.length);i++){if(i==1){a[i].style.display='none';}"+
                            "}}}if(document.getElementsByClassName('pics-list').length>0){var nav=document.getElementsByClassName('pics-list')[0];if(nav.getElementsByTagName('li').length>0){var li=nav.getElementsByTagName('li');"+
                            "for(var i = 0;i<(li.length);i++){if(i==3){li[i].style.display='none';}"+
                            "}}}if(document.getElementsByTagName('nav').length>0){var nav=document.getElementsByTagName('nav')[0];if(nav.getElementsByTagName('li').length>0){var li=nav.getElementsByTagName('li');"+
                            "for(var i = 0;i<(li.length);i++){if(i==3){li[i].style.display='none';}"+
                            "}}}"+
                            "}";
                    view.loadUrl(jsHideOther);
                    String jsHideOther3="javascript:setInterval(hideOther1113,100);";
                    view.loadUrl(jsHideOther3);
                }else{
                    // Hides nav items at indexes 2 and 4; with a five-item nav, the third and
                    // fifth entries disappear.
                    String jsHideOther="javascript:function hideOther1113() {"+
                            "if(document.getElementsByClassName('tags-list')[0])document.getElementsByClassName('tags-list')[0].style.display='none';"+
                            "if(document.getElementsByClassName('tags-list')[1])document.getElementsByClassName('tags-list')[1].style.display='none';"+
                            "if(document.getElementsByTagName('footer').length>0)document.getElementsByTagName('footer')[0].style.display='none';"+
                            "if(document.getElementsByTagName('iframe').length>0){var iframe=document.getElementsByTagName('iframe');for(var i = 0;i<(iframe.length);i++){"+
                            "if(iframe[i]){iframe[i].style.display='none';}"+
                            "}}if(document.getElementsByTagName('nav').length>0){var nav=document.getElementsByTagName('nav')[0];if(nav.getElementsByTagName('li').length>0){var li=nav.getElementsByTagName('li');"+
                            "for(var i = 0;i<(li.length);i++){if(i==2||i==4){li[i].style.display='none';}"+
                            "}}}"+
                            "}";
                     view.loadUrl(jsHideOther);
                    String jsHideOther3="javascript:setInterval(hideOther1113,100);";
                  view.loadUrl(jsHideOther3);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the layout, configures the WebView, installs both clients and starts the first
        // load, so the video frame and the WebView are both set before any client callback can use
        // them.
        View view = inflater.inflate(R.layout.subfragment, container, false);

        videoView=view.findViewById(R.id.video_view);//这里加了一个布局框架，在框架里放视频全屏用

        videoWebView=view.findViewById(R.id.video_webview);

        WebSettings webSettings=videoWebView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // Wide viewport together with overview mode makes a page that declares a wide layout open
        // zoomed out to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        // 启用地理定位
        webSettings.setGeolocationEnabled(true);
        // 设置定位的数据库路径
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);//设置不能缩放
        // Ignores the HTTP cache, so each load fetches from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
           webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
       }

        // This block runs after the one above on the same API levels, so compatibility mode is the
        // mixed-content setting left in effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                videoWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                videoWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);//设置播放视频无需手动操作
            }


            // Kept in a field because hideCustomView calls onHideCustomView on this same instance.
            webChromeClient = new VideoWebChromeClient();
            videoWebView.setWebChromeClient(webChromeClient);
            // The anonymous subclass keeps VideoWebViewClient's request filtering and URL
            // overriding and adds page-level handling on top.
            videoWebView.setWebViewClient(new VideoWebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                    // Hides the WebView when a load fails; the next onPageFinished makes it
                    // visible again. This older overload reports errors for the main page, not for
                    // sub-resources.
                    videoWebView.setVisibility(View.GONE);

                }
                @Override
                public void onReceivedSslError(WebView view,
                                               SslErrorHandler handler, SslError error) {
                    handler.cancel(); // Reject pages with invalid SSL certificates

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // A value of 0 or 1 shows the activity's tab bar, and any other value hides
                    // it. The value comes from list index 0 through init_allvalue and starts at
                    // 1, so the bar is shown until that list is filled.
                    if(top_showturnoff==0||top_showturnoff==1){
                        activity.tabLayout.setVisibility(View.VISIBLE);
                    }else{
                        activity.tabLayout.setVisibility(View.GONE);
                    }

                    // The tab bar is updated before super and the scripts, so its visibility
                    // follows top_showturnoff even on the first page.
                    super.onPageFinished(view, url);
                    if(jinru_chushihua==1){
                        // The injected function clicks the element with id '164' only if the page
                        // has one, and the next load calls it; clearing the flag afterwards limits
                        // this to one finished page per creation or per back step.
                        String pcjsEstoresub="javascript:function hideOtherinit() {"+
                                "if(document.getElementById('164'))document.getElementById('164').click();"+
                                "}";
                        view.loadUrl(pcjsEstoresub);
                        String yiqidong3="javascript:hideOtherinit();";
                        view.loadUrl(yiqidong3);
                        jinru_chushihua=0;
                    }
                    // Shows the WebView again after onReceivedError hid it; this also happens if a
                    // page finishes while a full-screen view is up.
                    videoWebView.setVisibility(View.VISIBLE);

                }
                @Override
                public void doUpdateVisitedHistory(WebView view, String url,
                                                   boolean isReload) {
                    super.doUpdateVisitedHistory(view, url, isReload);
                    // onKeyDown sets the flag just before loading the first history entry.
                    // Clearing history once that entry is recorded leaves it as the only entry, so
                    // canGoBack turns false and the next back press opens the quit dialog.
                    if(needClearHistory){
                        needClearHistory=false;
                        videoWebView.clearHistory();
                    }

                }
            });
            // The stored value and the loaded address come from separate geteighturl calls; the
            // host checks in onProgressChanged use the stored one.
            httpurl=GKeys.geteighturl();
            videoWebView.loadUrl("http://"+GKeys.geteighturl());


        return view;
    }
    /**
     * Each call builds a new Handler tied to the calling thread's Looper. A negative msg.what
     * loads a fixed address; any other value reloads httpurl and saves list index 0 under status1
     * in the yemian preferences, which throws IndexOutOfBoundsException if list is empty. Both
     * paths then call init_allvalue.
     */
    private Handler getHandler() {
        return new Handler() {
            public void handleMessage(android.os.Message msg) {
                if(msg.what<0){
                            videoWebView.loadUrl("http://m.leleketang.com/zuowen/");
                }else{



                        videoWebView.loadUrl("http://"+httpurl);
                        SharedPreferences preferenceslogin = activity.getSharedPreferences("yemian",Context.MODE_PRIVATE);
                        SharedPreferences.Editor diologineditor=preferenceslogin.edit();
                        diologineditor.putString("status1", list.get(0));
                        // commit writes synchronously and returns a success flag that is not
                        // checked here.
                        diologineditor.commit();

                }
                init_allvalue();
            };
        };
    }
    /**
     * Does nothing when list is empty. Otherwise list needs at least three entries, and indexes 0
     * and 2 must be integer strings, or get or parseInt throws. For example, list ["2","x","0"]
     * gives top_showturnoff 2, which hides the tab bar on the next onPageFinished.
     */
    public void init_allvalue(){
        if(list.size()>0){
            top_showturnoff=Integer.parseInt(list.get(0));
            button_showturnoff=Integer.parseInt(list.get(2));
        }
    }
    /**
     * String.split treats seperator as a regular expression, so '|' or '.' must be escaped, and
     * trailing empty pieces are dropped: "a,,b," split on "," adds "a", "" and "b". Pieces are
     * appended after any earlier entries, so indexes 0 and 2 keep the first call's values.
     */
    public void stringSplit(String str, String[] split, String seperator) {
        String[] splits = str.split(seperator);
        for (int i = 0; i < splits.length; i++) {
            list.add(splits[i]);
            System.out.println(splits[i]);
        }
    }
    /**
     * Delegates to the chrome client, which does nothing when no full-screen view is shown.
     */
    public void hideCustomView() {
        webChromeClient.onHideCustomView();
    }
    public boolean inCustomView() {
        return (customView != null);
    }
    /**
     * Every back press is consumed and returns true, whether it leaves full screen, steps back in
     * history or opens the quit dialog; all other keys return false so the caller can handle them.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
               hideCustomView();
                return true;
            } else if ((videoWebView.canGoBack())) {
                // Re-arms the one-time click script in onPageFinished for the page that this back
                // step loads.
                jinru_chushihua=1;
                // While the WebView is hidden, for example after a load error, back is consumed
                // without navigating.
                if(videoWebView.getVisibility()!=View.GONE){
                    WebBackForwardList mWebBackForwardList = videoWebView.copyBackForwardList();
                    String currentUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl();
                    // When the current address contains any of these three fragments, the WebView
                    // jumps to the first history entry instead of going back one step, and
                    // needClearHistory makes doUpdateVisitedHistory drop the rest of the history.
                    if (currentUrl.contains("tv.cctv.com/v/v3")||
                            currentUrl.contains("tv.cctv.com/v/vs5")||
                            currentUrl .contains("m.qingting.fm/vchannels")){
                        needClearHistory=true;
                        videoWebView.loadUrl(mWebBackForwardList.getItemAtIndex(0).getUrl());
                    } else {
                        videoWebView.goBack();
                    }
                }
                return true;
            }else{
               showQuitDialog();
                return true;
           }
        }
        return false;
    }
    HGHUQuitDialog quitDialog;
    /**
     * Builds the dialog from quitdialog_layout each time it is called. Cancel closes it, and OK
     * calls System.exit(0), which ends the whole process at once instead of finishing the
     * activity.
     */
    private void showQuitDialog(){
        View quitdialog = getLayoutInflater().inflate(R.layout.quitdialog_layout, null);
        quitDialog = new HGHUQuitDialog(getActivity(),0,0,quitdialog,R.style.MyUsualDialog,
                new HGHUQuitDialog.LeaveMyDialogListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()){
                            case R.id.textView_canel:
                                quitDialog.cancel();
                                break;
                            case R.id.textview_ok:
                                System.exit(0);
                                break;
                            default:
                                break;

                        }
                    }
                });
        // Not cancelable, so the back key cannot dismiss the dialog, and one of its two buttons
        // has to be used.
        quitDialog.setCancelable(false);
        quitDialog.show();
    }


    /**
     * Decides per request whether to serve an asset image, return an empty response or let the
     * WebView fetch normally, and blocks some navigations.
     */
    public class VideoWebViewClient extends WebViewClient {
        /**
         * Kept as a field, so if opening the asset fails the method returns whatever an earlier
         * call stored here, which is null on the first call.
         */
        WebResourceResponse response;
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          String urlNewString) {
            // The filter checks receive the lowercased URL, so their matches do not depend on
            // case.
            urlNewString = urlNewString.toLowerCase();
            subHttpUrl=urlNewString;//记录本次的网址，做其它用

            // The replacement check runs before the plain ad check, so a URL that matches both
            // gets the asset image instead of an empty response.
            if (HGHUVaADFilterTool.hasAdReplacement( activity, urlNewString)) {
                try {
                    InputStream localInputStream = activity.getAssets().open(HGHUVaADFilterTool.murl);//自定义的图片
                    response = new WebResourceResponse("image/png", "UTF-8", localInputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return response;
            }
            if (HGHUVaADFilterTool.hasAd(activity,urlNewString)) {
                // The request is answered with a response that has no type, encoding or data, so
                // the WebView does not fetch it from the network.
                return new WebResourceResponse(null, null, null);
            }
            // The base implementation returns null, which lets the WebView load the resource
            // itself.
            return super.shouldInterceptRequest(view, urlNewString);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL, and false lets it load. The
            // checks run in this order: a null URL loads, filtered addresses are blocked, the
            // three listed prefixes are blocked, and anything that is not http or https is blocked
            // and not opened anywhere else.
            if (url == null) return false;
            if(HGHUVaADFilterTool.hasAd(activity,url)){
                return true;
            }
            if(	url.startsWith("cashier.iqiyi.com/cashier/cashier/cashier.html")||
                    url.startsWith("https://jcyjzx.com/wwxx/1207ywsb.html")||
                    url.startsWith("http://www.yygjuu.club/hmwwxx/")){
                return true;
            }
            try {
                //处理自定义scheme协议，http(s) 交给 WebView 自己加载
                return !url.startsWith("https://") && !url.startsWith("http://");
            } catch (Exception e) {
                return true;
            }
        }
    }
    /**
     * Created once when the class loads and tied to that thread's Looper; when the delayed message
     * arrives, it ends the two-second window that exit opens.
     */
    private static Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExiting = false;
        }
    };
    private static boolean isExiting = false;
    /**
     * The first call sets isExiting, shows a toast asking for another back press and schedules a
     * reset after 2000 ms; a call before the reset finishes the activity. For example, presses at
     * 0 ms and 1500 ms finish it, while presses at 0 ms and 2500 ms only show the toast twice.
     */
    private void exit() {

        if (!isExiting) {
            isExiting = true;
            Toast.makeText(activity, "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            activity.finish();
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity= (HGHUVaTabActivity) getActivity();
    }
}
