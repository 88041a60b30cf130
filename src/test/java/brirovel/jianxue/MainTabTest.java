/*
 * Robolectric tests of HGHUVaTabActivity. The web tab loads the host stored in GKeys, or a default
 * one. The request filter answers ad requests and stops blocked pages. The first finished page
 * shows the tab bar and runs a script once. Back leaves fullscreen, then goes back through
 * history, then opens the quit dialog. The likes tab shows two asset lists whose titles switch
 * colour. Every test starts from a freshly opened activity, and open can be called again to pick
 * up changed stored values.
 */
package brirovel.jianxue;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import brirovel.jianxue.fragment.LikeTabFragment;
import brirovel.jianxue.utils.GKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/** The main tab screen: the web page tab with its filter and Back, and the likes tab. */
@RunWith(RobolectricTestRunner.class)
public class MainTabTest {

    /**
     * All four are reset by open. The shadow and client are read from the web view that the web
     * tab sets up.
     */
    private HGHUVaTabActivity activity;
    private WebView webView;
    private ShadowWebView shadowWebView;
    private WebViewClient client;

    private void open() {
        activity = Robolectric.buildActivity(HGHUVaTabActivity.class).setup().get();
        // Idling lets the pager create its fragments, so the web view exists before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        webView = activity.findViewById(R.id.video_webview);
        shadowWebView = shadowOf(webView);
        client = shadowWebView.getWebViewClient();
    }

    @Before
    public void setUp() {
        open();
    }

    private boolean back() {
        // Calls onKeyDown directly, as a Back press would, and returns whether the screen consumed
        // the key.
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void webTabLoadsStoredHostOrDefault() {
        assertEquals("http://m.qingting.fm", shadowWebView.getLastLoadedUrl());

        GKeys.puteighturl("eight.example");
        open();
        assertEquals("http://eight.example", shadowWebView.getLastLoadedUrl());
    }

    @Test
    public void likesTabListsBothFilesAndSwitchesWithColours() {
        // The likes tab selects main pager page 1, the LikeTabFragment.
        activity.findViewById(R.id.tab_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager mainPager = activity.findViewById(R.id.tab_pager);
        assertEquals(1, mainPager.getCurrentItem());

        TextView erge = activity.findViewById(R.id.tv_youngfootable);
        TextView donghua = activity.findViewById(R.id.tv_midfield);
        assertEquals("动画", donghua.getText().toString());
        // Only two titles are used, one per asset list. The other two title views are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_forward).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_guard).getVisibility());

        LikeTabFragment likes = null;
        // The likes fragment is found among the activity's fragments. The views of its first two
        // child fragments are the lists themselves.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LikeTabFragment) {
                likes = (LikeTabFragment) fragment;
            }
        }
        RecyclerView ergeList = (RecyclerView) likes.getChildFragmentManager().getFragments().get(0).getView();
        RecyclerView donghuaList = (RecyclerView) likes.getChildFragmentManager().getFragments().get(1).getView();
        // Five and four items, read from the two assets.
        assertEquals(5, ergeList.getAdapter().getItemCount());
        assertEquals(4, donghuaList.getAdapter().getItemCount());
        assertEquals("小星星", ((TextView) ergeList.getChildAt(0).findViewById(R.id.itemtitle)).getText().toString());

        donghua.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager likesPager = activity.findViewById(R.id.view_pager);
        assertEquals(1, likesPager.getCurrentItem());
        // The selected title turns green and the other grey, the two rgb values that
        // HGHUVaTitleView uses.
        assertEquals(Color.rgb(87, 153, 8), donghua.getCurrentTextColor());
        assertEquals(Color.rgb(56, 56, 56), erge.getCurrentTextColor());

        // An item click opens the detail screen, with the item's title and image URL as extras.
        donghuaList.getChildAt(0).findViewById(R.id.llItem).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(threelistActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("小蝌蚪找妈妈", detail.getStringExtra("data"));
        assertEquals("http://img.example.com/donghua/1.png", detail.getStringExtra("tupian"));

        erge.performClick();
        assertEquals(0, likesPager.getCurrentItem());
        assertEquals(Color.rgb(87, 153, 8), erge.getCurrentTextColor());
        assertEquals(Color.rgb(56, 56, 56), donghua.getCurrentTextColor());

        // The fragment's view made again (detached, then attached) still has two pages.
        activity.getSupportFragmentManager().beginTransaction().detach(likes).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(likes).commitNow();
        assertEquals(2, ((ViewPager) likes.getView().findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void requestFilterAnswersAdsAndStopsBlockedPages() throws Exception {
        // A URL matched as an ad image gets the bundled adblock.png, served as image/png and equal
        // byte for byte.
        WebResourceResponse image = client.shouldInterceptRequest(webView, "http://cdn.example/AD/Banner/1.jpg");
        assertEquals("image/png", image.getMimeType());
        byte[] expected;
        try (InputStream in = activity.getAssets().open("adblock.png")) {
            expected = in.readAllBytes();
        }
        assertArrayEquals(expected, image.getData().readAllBytes());

        // A blocked host gets a response with neither type nor data, so nothing is loaded for it.
        WebResourceResponse empty = client.shouldInterceptRequest(webView, "http://pos.baidu.com/s?id=1");
        assertNull(empty.getMimeType());
        assertNull(empty.getData());

        // An ordinary resource returns null, which lets the web view load it itself.
        assertNull(client.shouldInterceptRequest(webView, "http://m.qingting.fm/logo.png"));

        // true means the web view does not load the URL. Ad pages, the listed blocked pages and
        // the app-scheme link are stopped, while pages of the default site load.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://ad.doubleclick.net/x"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://jcyjzx.com/wwxx/1207ywsb.html"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://www.yygjuu.club/hmwwxx/a.html"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://dl/business"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://m.qingting.fm/vchannels/1"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://m.qingting.fm/"));

        // The clearing script must look up every id of the adBlockDiv array through
        // getElementById.
        String js = HGHUVaADFilterTool.getClearAdDivJs(activity);
        for (String id : activity.getResources().getStringArray(R.array.adBlockDiv)) {
            assertTrue(js.contains("document.getElementById('" + id + "')"));
        }
    }

    @Test
    public void firstFinishedPageShowsTabBarAndClicksElementOnce() {
        // The tab bar is hidden first so the test can see the first finished page reveal it.
        activity.tabLayout.setVisibility(View.GONE);
        client.onPageFinished(webView, "http://m.qingting.fm/");
        assertEquals(View.VISIBLE, activity.tabLayout.getVisibility());
        // That first finish also loads a javascript: URL that calls hideOtherinit.
        assertEquals("javascript:hideOtherinit();", shadowWebView.getLastLoadedUrl());

        webView.loadUrl("http://m.qingting.fm/next");
        client.onPageFinished(webView, "http://m.qingting.fm/next");
        // A second finish runs no script, so the last loaded URL stays the page itself.
        assertEquals("http://m.qingting.fm/next", shadowWebView.getLastLoadedUrl());
    }

    @Test
    public void backLeavesFullscreenThenGoesBackThenQuitDialog() {
        WebChromeClient chrome = shadowWebView.getWebChromeClient();
        AtomicBoolean hidden = new AtomicBoolean();
        // A custom view, such as fullscreen video, hides the web view. Back then calls the hide
        // callback and shows the web view again.
        chrome.onShowCustomView(new View(activity), () -> hidden.set(true));
        assertEquals(View.GONE, webView.getVisibility());
        assertTrue(back());
        assertTrue(hidden.get());
        assertEquals(View.VISIBLE, webView.getVisibility());

        // Two history entries let Back go back once instead of opening the dialog.
        shadowWebView.pushEntryToHistory("http://m.qingting.fm/");
        shadowWebView.pushEntryToHistory("http://m.qingting.fm/radios/1");
        assertTrue(back());
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertNull(ShadowDialog.getLatestDialog());

        // With nothing left to go back to, Back shows the quit dialog. The dialog is not
        // cancelable, and clicking its cancel text closes it.
        assertTrue(back());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.textView_canel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOnChannelPageReloadsFirstEntryAndClearsHistory() {
        // When the current page is a channel page, Back reloads the first history entry instead of
        // calling goBack.
        shadowWebView.pushEntryToHistory("http://m.qingting.fm/");
        shadowWebView.pushEntryToHistory("http://m.qingting.fm/vchannels/42");

        assertTrue(back());
        assertEquals("http://m.qingting.fm/", shadowWebView.getLastLoadedUrl());
        assertEquals(0, shadowWebView.getGoBackInvocations());

        // The next visited-history update clears the history, after which the web view can no
        // longer go back.
        client.doUpdateVisitedHistory(webView, "http://m.qingting.fm/", false);
        assertTrue(shadowWebView.wasClearHistoryCalled());
        assertFalse(webView.canGoBack());
    }
}
