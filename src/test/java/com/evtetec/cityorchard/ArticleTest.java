/*
 * Drives the article screens end to end through Robolectric against the backend: the hub list with
 * its stats, pinned, picture, ad and plain rows; the details web page with its cookies, banner,
 * link handling, error view and camera upload; the WeChat share sheet; and the list of the user's
 * own shares. Every test first registers and stores a fresh account, so share counts start at zero
 * and other tests' shares never show. Server-side state is set up through the app's own Api calls
 * (shareReported, own) before a screen opens. Paging is tested by shrinking the screen's pageSize
 * after the first load and pulling the list with synthesized touches.
 */
package com.evtetec.cityorchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.widget.RecyclerViewBase;
import com.evtetec.cityorchard.act.MyWxArticleShareActivity;
import com.evtetec.cityorchard.act.ShareWxArticleActivity;
import com.evtetec.cityorchard.act.WxArticleActivity;
import com.evtetec.cityorchard.act.WxArticleDetailsActivity;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.bean.WxArticleOwn;
import com.evtetec.cityorchard.bean.WxArticleShareList;
import com.evtetec.cityorchard.databinding.ItemFindWxArticleAdBinding;
import com.evtetec.cityorchard.databinding.ItemFindWxArticleOneBinding;
import com.evtetec.cityorchard.databinding.ItemFindWxArticleOtherBinding;
import com.evtetec.cityorchard.databinding.ItemFindWxArticleTopBinding;
import com.evtetec.cityorchard.databinding.ItemMyWxArticleShareBinding;
import com.evtetec.cityorchard.dialog.WxArticleGetDdouDialog;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.item.FindWxArticleAdItem;
import com.evtetec.cityorchard.item.FindWxArticleOneItem;
import com.evtetec.cityorchard.item.FindWxArticleOtherItem;
import com.evtetec.cityorchard.item.MyWxArticleShareItem;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.request.EmptyBodyReq;
import com.evtetec.cityorchard.request.RegisterReq;
import com.evtetec.cityorchard.request.WxArticleSharedCallbackReq;
import com.evtetec.cityorchard.utils.AesUtil;
import com.evtetec.cityorchard.utils.Constants;
import com.evtetec.cityorchard.view.CenterImageSpan;
import com.evtetec.cityorchard.view.MyWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Relies on the base class for the reset singletons, the backend URL, the granted permissions and
 * waitFor.
 */
public class ArticleTest extends AppTestBase {

    /**
     * setup() takes the activity through create, start, resume and visible with the given intent;
     * unlike waitForActivity, it does not wait for the app to start it.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row at the position, once the list has scrolled to it and bound it. */
    private static <T extends ViewDataBinding> T row(RecyclerViewBase rv, int pos) {
        // The RecyclerView binds only rows near the visible area, so an item's binding stays null
        // until the list has scrolled to it.
        rv.scrollToPosition(pos);
        // Layout runs on the main looper, so the binding appears only after waitFor has let the
        // looper run.
        waitFor("row " + pos, () -> ((BaseItem) rv.getAdapter().getItem(pos)).getViewDataBinding() != null);
        return ((BaseItem) rv.getAdapter().getItem(pos)).getViewDataBinding();
    }

    /** A finger pulls the list down from its top (refresh) or up past its end (load more). */
    private static void pull(RecyclerViewBase rv, boolean down) {
        // A refresh only triggers at the top and a load-more only past the last row, so the list
        // is first moved to that end.
        rv.scrollToPosition(down ? 0 : rv.getAdapter().getItemCount() - 1);
        // The gesture is sent only once the scroll has been laid out, so the refresh layout sees
        // the list's final position.
        waitFor("list laid out", () -> !rv.isLayoutRequested());
        // The touches go to the library's refresh layout around the list, not to the RecyclerView,
        // because the layout decides whether a pull is a refresh or a load-more.
        View layout = rv.findViewById(com.base.library.R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // Example for a pull down: the finger lands at y 50, moves to 250 and then 450 (400 px in
        // all) and lifts at 450; the repeated last value puts the ACTION_UP where the last move
        // ended.
        float[] ys = down ? new float[]{50, 250, 450, 450} : new float[]{450, 250, 50, 50};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // Events are 20 ms apart (t, t+20, t+40, t+60) at a fixed x of 100 with no meta state;
            // each is recycled once dispatched.
            MotionEvent ev = MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(ev);
            ev.recycle();
        }
    }

    /** A load-more that fails as the backend is unreachable: the list keeps its rows, and the next pull asks again. */
    private static void loadMoreFails(RecyclerViewBase rv) throws Exception {
        // The row count is recorded before the failing request, so the list can be shown to have
        // neither dropped nor added rows.
        int rows = rv.getAdapter().getItemCount();
        // backendDown also clears the Api singleton, so the load-more builds a client against the
        // dead port.
        backendDown(true);
        try {
            pull(rv, false);
            waitFor("the failure", () -> "网络异常，请检查网络".equals(lastToast()));
        } finally {
            backendDown(false);
        }
        assertEquals(rows, rv.getAdapter().getItemCount());
    }

    /** The next activity the app started for the component or action, as its intent. */
    private Intent started(String target) {
        // A one-slot array carries the match out of the lambda, which can only return a boolean.
        Intent[] next = new Intent[1];
        waitFor(target, () -> {
            // Each call drains the started-activity queue up to the first match, so unrelated
            // intents started earlier are consumed and lost; explicit intents match on their
            // component class, implicit ones such as ACTION_VIEW on their action.
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (target.equals(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** A new account (invited by the second seeded user, so the first one's friends stay as they are), stored as logged in. */
    private LoginBean storeNewLogin() {
        RegisterReq req = new RegisterReq();
        // A unique name for each call: the static counter plus the last five digits of nanoTime,
        // e.g. "sharer3_48211", so a rerun against the same backend does not collide with an
        // existing user.
        req.username = "sharer" + (++accounts) + "_" + System.nanoTime() % 100000;
        req.password = "secret1";
        req.invitation_code = "BT2020";
        LoginBean[] login = new LoginBean[1];
        Api.getInstance(app).register(req).subscribe(bean -> login[0] = bean);
        waitFor("new account", () -> login[0] != null);
        // Stored the way the login screen would, so the screens' requests carry this account's
        // token.
        AccountManager.getInstance(app).setLoginBean(login[0]);
        return login[0];
    }

    /**
     * Static so the count keeps rising across the tests of a run.
     */
    private static int accounts;

    /**
     * Reports a share of the article through the app's callback API, as a real share would; the
     * wait ends on success or on an error, because done holds either the value or the throwable.
     */
    private void shareReported(String id) {
        WxArticleSharedCallbackReq req = new WxArticleSharedCallbackReq();
        req.id = id;
        Object[] done = new Object[1];
        Api.getInstance(app).wxArticleSharedCallback(req).subscribe(o -> done[0] = o, e -> done[0] = e);
        waitFor("share " + id, () -> done[0] != null);
    }

    /**
     * Reads the account's share stats; an error is swallowed, so a failed call leaves the wait to
     * run to its 30 s timeout rather than failing at once.
     */
    private WxArticleOwn own() {
        WxArticleOwn[] own = new WxArticleOwn[1];
        Api.getInstance(app).wxArticleOwn(new EmptyBodyReq()).subscribe(o -> own[0] = o, e -> { });
        waitFor("own stats", () -> own[0] != null);
        return own[0];
    }

    /** Smaller pages than the screen's 20, so that the backend's few articles and shares fill more than one. */
    private static void setPageSize(Activity act, int size) throws Exception {
        // getDeclaredField looks only at the concrete activity class, so pageSize must be declared
        // there; the new size applies to the next request only, hence the refresh that follows in
        // each test.
        java.lang.reflect.Field f = act.getClass().getDeclaredField("pageSize");
        f.setAccessible(true);
        f.set(act, size);
    }

    private static String articleUrl(String id) {
        // For example, id 1004 gives H5_BASE_URL + "/article-details/1004", the url that the list
        // and share screens put into the details intent.
        return Constants.H5_BASE_URL + "/article-details/" + id;
    }

    // ------------------------------------------------------------ article hub

    @Test
    public void hubShowsOwnStatsRowsByTypeDialogAndOpensDetails() {
        // The fresh account starts with no shares, so the stats reflect only the share reported
        // next.
        storeNewLogin();
        // One reported share of 1001, so the top row shows a share count of 1.
        shareReported("1001");
        WxArticleActivity act = start(WxArticleActivity.class, new Intent(app, WxArticleActivity.class));
        RecyclerViewBase rv = act.findViewById(R.id.rv);
        // Five rows: the stats row, then the backend's pinned, picture, ad and plain articles, in
        // that order.
        waitFor("stats and articles", () -> rv.getAdapter().getItemCount() == 5);
        ItemFindWxArticleTopBinding top = row(rv, 0);
        assertEquals("我的分享(1)", top.tvShareCount.getText().toString());
        assertEquals("0.00", top.tvYesterdayDBeans.getText().toString());
        assertEquals("赚10.00", top.tvShareDBeans.getText().toString());
        // The D-bean button opens the reward dialog, and its close button must dismiss it.
        top.btnFfdd.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WxArticleGetDdouDialog && dialog.isShowing());
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
        // The "my share" area opens the user's share list; started() checks the intent's
        // component.
        top.llMyShare.performClick();
        started(MyWxArticleShareActivity.class.getName());

        ItemFindWxArticleOneBinding pinned = row(rv, 1);
        Spanned title = (Spanned) pinned.tvTitle.getText();
        assertEquals("XXX 城市果园开园啦：在手机上种一棵自己的果树", title.toString());
        // The pinned title carries exactly one CenterImageSpan over its first three characters,
        // while the text itself stays the article's title.
        assertEquals(1, title.getSpans(0, 3, CenterImageSpan.class).length);
        ItemFindWxArticleOtherBinding other = row(rv, 2);
        assertTrue(rv.getAdapter().getItem(2) instanceof FindWxArticleOtherItem);
        // The picture row's second child holds the three picture views, and each must be visible.
        ViewGroup pictures = (ViewGroup) ((ViewGroup) other.getRoot()).getChildAt(1);
        for (int i = 0; i < 3; i++) assertEquals(View.VISIBLE, pictures.getChildAt(i).getVisibility());
        ItemFindWxArticleAdBinding ad = row(rv, 3);
        assertTrue(rv.getAdapter().getItem(3) instanceof FindWxArticleAdItem);
        // The ad view is added to the row's container asynchronously, after the row is bound.
        waitFor("ad", () -> ad.container.getChildCount() > 0);
        ItemFindWxArticleOneBinding plain = row(rv, 4);
        assertEquals("去年秋天的丰收节回顾", plain.tvTitle.getText().toString());
        // A plain article's title is a plain string, so only the pinned row gets the span.
        assertFalse(plain.tvTitle.getText() instanceof Spanned);

        // The picture row's share button passes its own article id to the share screen.
        other.btnShare.performClick();
        assertEquals("1002", started(ShareWxArticleActivity.class.getName()).getStringExtra("id"));
        // Tapping a plain row opens details with both the id and the url built by articleUrl.
        plain.getRoot().performClick();
        Intent details = started(WxArticleDetailsActivity.class.getName());
        assertEquals("1004", details.getStringExtra("id"));
        assertEquals(articleUrl("1004"), details.getStringExtra("url"));
    }

    @Test
    public void hubPagesWithRefreshAndLoadMore() throws Exception {
        storeNewLogin();
        WxArticleActivity act = start(WxArticleActivity.class, new Intent(app, WxArticleActivity.class));
        RecyclerViewBase rv = act.findViewById(R.id.rv);
        // The default page size of 20 fits all four articles, so the list holds the stats row plus
        // four.
        waitFor("first page", () -> rv.getAdapter().getItemCount() == 5);
        // With pages of two, the refresh that follows loads only the first two articles: 1 + 2 = 3
        // rows.
        setPageSize(act, 2);
        pull(rv, true);
        waitFor("refreshed page 1", () -> rv.getAdapter().getItemCount() == 3);
        // The failed load-more must not advance the page, so the next pull asks for page 2 again.
        loadMoreFails(rv);
        pull(rv, false);
        // Page 2 adds the ad and article 1004 after the stats row and the first two articles.
        waitFor("page 2", () -> rv.getAdapter().getItemCount() == 5);
        assertTrue(rv.getAdapter().getItem(3) instanceof FindWxArticleAdItem);
        assertEquals("1004", ((FindWxArticleOneItem) rv.getAdapter().getItem(4)).data.id);
        pull(rv, true);
        // A refresh replaces the rows instead of appending, so the list is back to the stats row
        // and page 1.
        waitFor("refreshed again", () -> rv.getAdapter().getItemCount() == 3);
        assertEquals("1002", ((FindWxArticleOtherItem) rv.getAdapter().getItem(2)).data.id);
    }

    // ------------------------------------------------------------ article details

    @Test
    public void detailsLoadsArticleWithCookiesBannerAndShare() {
        LoginBean login = storeNewLogin();
        // The encryptKey from the login, decrypted with AesUtil, becomes the app's ENCRYPT_KEY;
        // the page's dtree cookie must carry this value.
        AesUtil.ENCRYPT_KEY = AesUtil.decrypt("", login.encryptKey);
        Intent intent = new Intent(app, WxArticleDetailsActivity.class).putExtra("url", articleUrl("1001")).putExtra("id", "1001");
        WxArticleDetailsActivity act = start(WxArticleDetailsActivity.class, intent);
        MyWebView web = act.findViewById(R.id.wv_web);
        // The web view loads exactly the url from the intent.
        assertEquals(articleUrl("1001"), shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(articleUrl("1001"));
        // The screen sets three cookies for the article's host: the login token, the refresh token
        // and dtree.
        assertTrue(cookies, cookies.contains("token=" + login.token) && cookies.contains("refreshToken=" + login.refreshToken)
                && cookies.contains("dtree=" + AesUtil.ENCRYPT_KEY));
        ViewGroup banner = act.findViewById(R.id.banner_ad);
        // The banner ad fills asynchronously, and its container must then be visible.
        waitFor("banner ad", () -> banner.getChildCount() > 0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The share button takes the article id from the intent.
        act.findViewById(R.id.btn_share).performClick();
        assertEquals("1001", started(ShareWxArticleActivity.class.getName()).getStringExtra("id"));
    }

    @Test
    public void detailsOnAnotherHostGetNoCookies() {
        storeNewLogin();
        String url = "https://elsewhere.example/page";
        start(WxArticleDetailsActivity.class, new Intent(app, WxArticleDetailsActivity.class).putExtra("url", url));
        assertNull(CookieManager.getInstance().getCookie(url));
    }

    @Test
    public void detailsFromDeepLinkHandleLinksByScheme() {
        // The deep link carries only the id, and the screen must build the article url from it.
        storeNewLogin();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("ddou://article-details?id=1002"));
        // The manifest's intent filter, not the test, picks the details screen for this link.
        assertEquals(WxArticleDetailsActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        WxArticleDetailsActivity act = start(WxArticleDetailsActivity.class, intent);
        android.webkit.WebView web = (android.webkit.WebView) ((MyWebView) act.findViewById(R.id.wv_web)).getView();
        assertEquals(articleUrl("1002"), shadowOf(web).getLastLoadedUrl());
        act.findViewById(R.id.btn_share).performClick();
        assertEquals("1002", started(ShareWxArticleActivity.class.getName()).getStringExtra("id"));

        // A link to another article on the page host stays in the web view: the client reports it
        // handled and loads it.
        assertTrue(link(web, articleUrl("1003")));
        assertEquals(articleUrl("1003"), shadowOf(web).getLastLoadedUrl());
        // An http link to another host is handed to Android as an ACTION_VIEW intent with the same
        // data.
        link(web, "https://download.example/app.apk");
        assertEquals("https://download.example/app.apk", started(Intent.ACTION_VIEW).getDataString());
        link(web, "ddou://main?index=1");
        assertEquals("ddou://main?index=1", started(Intent.ACTION_VIEW).getDataString());
        assertTrue(link(web, "weixin://dl/business"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(articleUrl("1003"), shadowOf(web).getLastLoadedUrl());
    }

    /** The page navigates to the url, as a tapped link does. */
    private static boolean link(android.webkit.WebView web, String url) {
        // Calls the screen's WebViewClient directly with a main-frame GET request; true means the
        // client took the url itself rather than letting the view load it.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pageRequest(url));
    }

    @Test
    public void detailsKeepTheErrorViewUntilReloadAndHandTheCameraPhotoToThePage() {
        storeNewLogin();
        // Without a camera app, Android resolves no activity for ACTION_IMAGE_CAPTURE, so the
        // chooser would offer no capture intent.
        installCamera();
        WxArticleDetailsActivity act = start(WxArticleDetailsActivity.class, new Intent(app, WxArticleDetailsActivity.class).putExtra("url", articleUrl("1001")));
        MyWebView web = act.findViewById(R.id.wv_web);
        android.webkit.WebView page = (android.webkit.WebView) web.getView();
        // A main-frame error is reported with no error details, as the load of the article fails.
        shadowOf(page).getWebViewClient().onReceivedError(page, pageRequest(articleUrl("1001")), null);
        // The progress reaching 100 ends the load; the posted work must run before the web view's
        // visibility is checked.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        shadowOf(Looper.getMainLooper()).idle();
        // After an error the web view stays hidden, and the error view shows in its place.
        assertEquals(View.INVISIBLE, web.getVisibility());
        ViewGroup frame = (ViewGroup) web.getParent();
        // The error view is the last child of the web view's parent; clicking it reloads the page.
        frame.getChildAt(frame.getChildCount() - 1).performClick();
        // A load that ends at 100 with no new error shows the web view again.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, web.getVisibility());

        List<Uri[]> picked = openFileChooser(page);
        // The camera answers with an empty intent, so the path given to the page must be the
        // EXTRA_OUTPUT uri that the app chose before starting the camera.
        assertEquals(cameraAnswers(act), picked.get(0)[0].getPath());
    }

    // ------------------------------------------------------------ sharing

    @Test
    public void shareToFriendAndMomentsReportsEachShare() throws Exception {
        storeNewLogin();
        // The WeChat SDK checks that the package is installed and signed with its certificate
        // before it sends anything.
        installWeChat();
        ShareWxArticleActivity act = start(ShareWxArticleActivity.class, new Intent(app, ShareWxArticleActivity.class).putExtra("id", "1001"));
        TextView tips = act.findViewById(R.id.tv_tips);
        TextView time = act.findViewById(R.id.tv_time);
        // The share info arrives asynchronously; the tips text fills once it has loaded.
        waitFor("share info", () -> tips.getText().length() > 0);
        assertEquals("1.分享成功即得10个D豆（每日最多20个）", tips.getText().toString());
        String left = time.getText().toString();
        assertTrue(left, left.startsWith("有效时间：28天23小时"));
        // The remaining-time text counts down, so it must change while the looper and clock run.
        waitFor("countdown", () -> !time.getText().toString().equals(left));

        act.findViewById(R.id.btn_share_wx).performClick();
        Intent wx = started("com.tencent.mm.plugin.base.stub.WXEntryActivity");
        // The wx button sends to scene 0 of the WeChat request; the pyq button below sends to
        // scene 1.
        assertEquals(0, wx.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertEquals("城市果园开园啦：在手机上种一棵自己的果树", wx.getStringExtra("_wxobject_title"));
        // The shared link is the article url with a sharer query parameter added.
        assertTrue(wx.getStringExtra("_wxwebpageobject_webpageUrl").startsWith(articleUrl("1001") + "?sharer="));
        assertTrue(wx.getByteArrayExtra("_wxobject_thumbdata").length > 0);
        // Each poll calls own() again, so the wait ends once the backend has recorded the share
        // the app reported.
        waitFor("share reported", () -> "1".equals(own().shareCount));

        act.findViewById(R.id.btn_share_pyq).performClick();
        assertEquals(1, started("com.tencent.mm.plugin.base.stub.WXEntryActivity").getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        waitFor("second share reported", () -> "2".equals(own().shareCount));
        // The close button finishes the screen.
        act.findViewById(R.id.btn_close).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void shareNeedsWeChatAndEndsAtShareOffTime() throws Exception {
        storeNewLogin();
        ShareWxArticleActivity act = start(ShareWxArticleActivity.class, new Intent(app, ShareWxArticleActivity.class).putExtra("id", "1002"));
        TextView tips = act.findViewById(R.id.tv_tips);
        waitFor("share info", () -> tips.getText().length() > 0);
        // Without WeChat installed the app only shows a toast and starts no activity.
        act.findViewById(R.id.btn_share_wx).performClick();
        assertEquals("没有安装微信", lastToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Tapping the empty area above the sheet closes it.
        act.findViewById(R.id.empty_top).performClick();
        assertTrue(act.isFinishing());

        installWeChat();
        act = start(ShareWxArticleActivity.class, new Intent(app, ShareWxArticleActivity.class).putExtra("id", "1004"));
        TextView oldTips = act.findViewById(R.id.tv_tips);
        waitFor("share info", () -> oldTips.getText().length() > 0);
        // Article 1004's share period is over, so no remaining time is shown.
        assertEquals("", ((TextView) act.findViewById(R.id.tv_time)).getText().toString());
        act.findViewById(R.id.btn_share_pyq).performClick();
        // The backend refuses the share report, and the app shows the refusal as a toast.
        waitFor("server refuses", () -> "分享已结束".equals(lastToast()));
        // The refused share is not counted.
        assertEquals("0", own().shareCount);
        // The empty area below the sheet closes it as well.
        act.findViewById(R.id.empty_bottom).performClick();
        assertTrue(act.isFinishing());
    }

    // ------------------------------------------------------------ my shares

    @Test
    public void mySharesShowIncomeAndLinkToShareAndDetails() {
        storeNewLogin();
        // 1002 is shared before 1001, and the list shows the newest first, so row 0 is 1001.
        shareReported("1002");
        shareReported("1001");
        MyWxArticleShareActivity act = start(MyWxArticleShareActivity.class, new Intent(app, MyWxArticleShareActivity.class));
        RecyclerViewBase rv = act.findViewById(R.id.rv);
        waitFor("shares", () -> rv.getAdapter().getItemCount() == 2);
        ItemMyWxArticleShareBinding latest = row(rv, 0);
        assertEquals("城市果园开园啦：在手机上种一棵自己的果树", latest.tvTitle.getText().toString());
        // The content row's second child holds the share reward: 10 for article 1001, 5 for
        // article 1002.
        assertEquals("10D豆", ((TextView) latest.llContent.getChildAt(1)).getText().toString());
        assertEquals("待结算", latest.tvReadIncome.getText().toString());
        // An unsettled read income shows its status text in green, #33B838.
        assertEquals(Color.parseColor("#33B838"), latest.tvReadIncome.getCurrentTextColor());
        ItemMyWxArticleShareBinding earlier = row(rv, 1);
        assertEquals("5D豆", ((TextView) earlier.llContent.getChildAt(1)).getText().toString());

        // a share of an earlier day is settled (the backend settles by the real date, so the row is made here)
        WxArticleShareList settled = new WxArticleShareList();
        settled.articleId = "1001";
        // Status 1 marks the read income as settled; the row then shows the amount ("3") in
        // orange, #FFA000.
        settled.readIncomeStatus = 1;
        settled.readIncome = "3";
        // addItem appends, so the made row lands at position 2.
        rv.addItem(new MyWxArticleShareItem(act, settled));
        ItemMyWxArticleShareBinding old = row(rv, 2);
        assertEquals("3D豆", old.tvReadIncome.getText().toString());
        assertEquals(Color.parseColor("#FFA000"), old.tvReadIncome.getCurrentTextColor());

        // The earlier row's share button and title both use that row's article id, 1002.
        earlier.btnShare.performClick();
        assertEquals("1002", started(ShareWxArticleActivity.class.getName()).getStringExtra("id"));
        earlier.tvTitle.performClick();
        Intent details = started(WxArticleDetailsActivity.class.getName());
        assertEquals(articleUrl("1002"), details.getStringExtra("url"));
        assertEquals("1002", details.getStringExtra("id"));
    }

    @Test
    public void mySharesPageWithRefreshAndLoadMore() throws Exception {
        storeNewLogin();
        // Three shares, oldest first: 1002, then 1001 twice.
        shareReported("1002");
        shareReported("1001");
        shareReported("1001");
        MyWxArticleShareActivity act = start(MyWxArticleShareActivity.class, new Intent(app, MyWxArticleShareActivity.class));
        RecyclerViewBase rv = act.findViewById(R.id.rv);
        // The default page size fits all three shares.
        waitFor("shares", () -> rv.getAdapter().getItemCount() == 3);
        setPageSize(act, 2);
        pull(rv, true);
        // With pages of two the refresh keeps the two newest shares.
        waitFor("refreshed page 1", () -> rv.getAdapter().getItemCount() == 2);
        loadMoreFails(rv);
        pull(rv, false);
        waitFor("page 2", () -> rv.getAdapter().getItemCount() == 3);
        // The load-more after the failed one brings the oldest share, 1002, as row 2.
        assertEquals("1002", ((MyWxArticleShareItem) rv.getAdapter().getItem(2)).data.articleId);
    }
}
