/*
 * Exercises single screens, fragments, dialogs and views outside MainActivity, each in its own
 * Robolectric activity. Fragments are hosted in the bare TestAct's fl_content through host, and
 * network-backed pages wait on the test server with waitFor. Results are read from view state,
 * toasts, ShadowWebView's last loaded URL or the intents the code starts. Accounts come from
 * storeLogin or registerFriend, and which one is logged in decides what the friends page shows.
 * Timed behaviour such as countdowns, banner rotation and toast merging is checked by advancing
 * the main looper's clock.
 */
package com.evtetec.cityorchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evtetec.cityorchard.act.BindAliPayActivity;
import com.evtetec.cityorchard.act.FeedbackActivity;
import com.evtetec.cityorchard.act.FullscreenWebActivity;
import com.evtetec.cityorchard.act.ReadRewardActivity;
import com.evtetec.cityorchard.act.TestAct;
import com.evtetec.cityorchard.act.WebActivity;
import com.evtetec.cityorchard.bean.BannerConfigsBean;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.bean.NewCallback;
import com.evtetec.cityorchard.bean.TabUrl;
import com.evtetec.cityorchard.databinding.ActivityFeedbackBinding;
import com.evtetec.cityorchard.databinding.ActivityReadRewardBinding;
import com.evtetec.cityorchard.databinding.FragmentFriendsBinding;
import com.evtetec.cityorchard.databinding.FragmentWebBinding;
import com.evtetec.cityorchard.dialog.FriendsAskDialog;
import com.evtetec.cityorchard.dialog.ReadReward2Dialog;
import com.evtetec.cityorchard.frag.FriendsFragment;
import com.evtetec.cityorchard.frag.FriendsWebFragment;
import com.evtetec.cityorchard.frag.MineWebFragment;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.request.RegisterReq;
import com.evtetec.cityorchard.utils.AesUtil;
import com.evtetec.cityorchard.utils.Constants;
import com.evtetec.cityorchard.utils.toast.XToast;
import com.evtetec.cityorchard.view.BannerClickListener;
import com.evtetec.cityorchard.view.TopBanner;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.LaunchFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreensTest extends AppTestBase {

    /** A screen that no file hosts, shown in the content frame of an app screen (the bare TestAct). */
    private static <T extends Fragment> T host(ActivityController<TestAct> screen, T fragment) {
        // commitNow attaches the fragment synchronously, so its view and binding exist when host
        // returns; a plain commit would leave them unset until the looper ran.
        screen.get().getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitNow();
        return fragment;
    }

    private static TestAct screen() {
        // A fully set-up TestAct, used as the context or parent for dialogs and views.
        return Robolectric.buildActivity(TestAct.class).setup().get();
    }

    /**
     * Polls the started-activity queue until an intent for type appears and returns it; intents
     * for other classes met along the way are consumed and dropped, so a test cannot look for them
     * afterwards.
     */
    private Intent nextStarted(Class<?> type) {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }

    @Test
    public void feedbackNeedsContentThenThanksAndGoesBack() throws Exception {
        FeedbackActivity act = openLink("ddou://feedback");
        ActivityFeedbackBinding form = (ActivityFeedbackBinding) act.getContentViewBinding();
        // Whitespace-only content counts as empty: the form toasts the hint and stays open.
        form.content.setText("  ");
        form.btnSubmit.performClick();
        waitFor("empty", () -> "请填写意见建议".equals(lastToast()));
        assertFalse(act.isFinishing());
        form.content.setText("希望多一些果树品种");
        // Real content is submitted to the server; the thanks toast comes together with the screen
        // finishing.
        form.btnSubmit.performClick();
        waitFor("thanks", () -> "提交成功".equals(lastToast()));
        assertTrue(act.isFinishing());
    }

    @Test
    public void readRewardShowsTheRewardCountsDownAndCloses() {
        NewCallback reward = new NewCallback();
        // goodType 10 shows the amount as the count, and the goods label and the read_dialog_red
        // image follow from it.
        reward.goodType = 10;
        reward.amount = "0.10";
        reward.goodName = "红包";
        ReadRewardActivity act = Robolectric.buildActivity(ReadRewardActivity.class,
                new Intent(app, ReadRewardActivity.class).putExtra("newCallback", reward)).setup().get();
        ActivityReadRewardBinding popup = act.getViewDataBinding();
        assertEquals("0.10", popup.tvCount.getText().toString());
        assertEquals("元红包", popup.tvGoods.getText().toString());
        assertEquals(R.mipmap.read_dialog_red, shadowOf(popup.imgReward.getDrawable()).getCreatedFromResId());
        // The close button stays hidden while the countdown runs; once it ends, the timer reads 0
        // and is hidden, and close appears.
        assertEquals(View.GONE, popup.close.getVisibility());
        // The banner ad loads asynchronously into bannerAd as exactly one child.
        waitFor("banner ad", () -> popup.bannerAd.getChildCount() == 1 && popup.bannerAd.getVisibility() == View.VISIBLE);
        waitFor("countdown", () -> popup.close.getVisibility() == View.VISIBLE);
        assertEquals("0", popup.tvTime.getText().toString());
        assertEquals(View.GONE, popup.tvTime.getVisibility());
        popup.close.performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void wechatShareAndPayResultsAreToastedAndItsRequestsClose() {
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        // wechatAnswers feeds the response to the WeChat callback screen; a successful share or
        // payment finishes that screen with the matching toast.
        assertTrue(wechatAnswers(shared).isFinishing());
        assertEquals("分享完成", lastToast());

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(wechatAnswers(paid).isFinishing());
        assertEquals("支付完成", lastToast());

        // a request from WeChat, such as its launch of the app, comes without an openId
        assertTrue(wechatSends(new LaunchFromWX.Req()::toBundle).isFinishing());
    }

    /**
     * Registers an account with a fixed password and invitation code, which makes it a friend of
     * the code's owner. It becomes the logged-in user only when none is stored, and that
     * difference is what splits the two friends tests.
     */
    private void registerFriend(String name) {
        RegisterReq req = new RegisterReq();
        req.username = name;
        req.password = "friend123";
        req.invitation_code = "CO2020";
        LoginBean[] friend = new LoginBean[1];
        // The result arrives asynchronously, so it is handed out through an array and awaited.
        Api.getInstance(app).register(req).subscribe(bean -> friend[0] = bean);
        waitFor("friend", () -> friend[0] != null);
        if (AccountManager.getInstance(app).getLoginBean() == null) AccountManager.getInstance(app).setLoginBean(friend[0]);
    }

    @Test
    public void friendsPageShowsEarningsFriendsBannerAndLinks() {
        storeLogin();
        // The stored user logs in first, so friend01 counts as that user's one friend, not yet
        // verified.
        registerFriend("friend01");
        ActivityController<TestAct> screen = Robolectric.buildActivity(TestAct.class).setup();
        FragmentFriendsBinding page = host(screen, new FriendsFragment()).getViewDataBinding();
        waitFor("friends", () -> "1人".equals(page.tvFriendsNum.getText().toString()));
        assertTrue(page.tvNonCertificationNum.getText().toString().startsWith("1名好友未实名"));
        waitFor("earnings", () -> "赚够10元自动存入钱包".equals(page.tvTips.getText().toString()));
        assertEquals("¥ 0.00", page.tvTodayMoney.getText().toString());
        assertEquals(View.VISIBLE, page.llDistributAmount.getVisibility());
        waitFor("banner", () -> page.banner.getVisibility() == View.VISIBLE);
        // For this user, the page shows the banner but neither the banner ad nor the inviter block
        // ll3.
        assertEquals(View.GONE, page.bannerAd.getVisibility());
        assertEquals(View.GONE, page.ll3.getVisibility());

        ViewPager pager = page.banner.findViewById(R.id.viewpager);
        // Idling the main looper lets the banner build its pages before one is tapped; the first
        // page opens WebActivity with the invitation URL.
        shadowOf(Looper.getMainLooper()).idle();
        pager.getChildAt(0).performClick();
        assertEquals(server.baseUrl() + "invitation/1", nextStarted(WebActivity.class).getStringExtra("url"));

        // friendsAsk opens a FriendsAskDialog, and its btnClose dismisses it.
        page.friendsAsk.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof FriendsAskDialog && ask.isShowing());
        ask.findViewById(R.id.btnClose).performClick();
        assertFalse(ask.isShowing());

        // Both links open FullscreenWebActivity on paths under Constants.H5_BASE_URL.
        page.llMyFriends.performClick();
        assertEquals(Constants.H5_BASE_URL + "/my-friends/3", nextStarted(FullscreenWebActivity.class).getStringExtra("url"));
        page.btnHowPlay.performClick();
        assertEquals(Constants.H5_BASE_URL + "/play-rules/3/true", nextStarted(FullscreenWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void invitedFriendSeesTheInviter() {
        // No login is stored, so friend02 becomes the user, and the page shows the owner of the
        // invitation code in tvName, tvWx and tvQq, with the distribution amount hidden.
        registerFriend("friend02");
        ActivityController<TestAct> screen = Robolectric.buildActivity(TestAct.class).setup();
        FragmentFriendsBinding page = host(screen, new FriendsFragment()).getViewDataBinding();
        waitFor("inviter", () -> page.ll3.getVisibility() == View.VISIBLE);
        assertEquals("果园园长", page.tvName.getText().toString());
        assertEquals("orchard_wx", page.tvWx.getText().toString());
        assertEquals("10086", page.tvQq.getText().toString());
        waitFor("earnings", () -> page.tvTips.getText().length() > 0);
        assertEquals(View.GONE, page.llDistributAmount.getVisibility());
    }

    private TabUrl tabUrls() {
        TabUrl[] tabs = new TabUrl[1];
        // Asks the server for the web tab URLs for app version v1.0.0 and waits for the answer.
        Api.getInstance(app).tabUrl("v1.0.0").subscribe(t -> tabs[0] = t);
        waitFor("tab urls", () -> tabs[0] != null);
        return tabs[0];
    }

    /** A finger pulls the page down from near its top. */
    private static void pullDown(View layout) {
        // All events share the time t: the finger goes down at y 20, makes twenty 20 px moves from
        // 40 to 420, then lifts at 420, a 400 px pull.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 20, 0));
        for (int y = 40; y <= 420; y += 20) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 420, 0));
    }

    /** The user binds Alipay on its screen; the web tabs hear of it. */
    private void bindAlipay() {
        // A submit on the bind screen binds against the server, and the activity finishing marks
        // success.
        BindAliPayActivity bind = Robolectric.buildActivity(BindAliPayActivity.class).setup().get();
        bind.findViewById(R.id.btn_submit).performClick();
        waitFor("bound", bind::isFinishing);
    }

    @Test
    public void friendsWebTabLoadsWithTokenRefreshesAndHearsOfAlipay() {
        LoginBean login = storeLogin();
        // Sets the shared key from the login's encryptKey so the expected dtree value matches the
        // one the tab appends.
        AesUtil.ENCRYPT_KEY = AesUtil.decrypt("", login.encryptKey);
        ActivityController<TestAct> screen = Robolectric.buildActivity(TestAct.class).setup();
        FriendsWebFragment tab = host(screen, new FriendsWebFragment());
        FragmentWebBinding page = tab.getViewDataBinding();
        ShadowWebView web = shadowOf((WebView) page.wvWeb.getView());
        TabUrl tabs = tabUrls();
        // Posting the TabUrl on the EventBus makes the tab load its friends URL with the login
        // token and the key as dtree.
        EventBus.getDefault().post(tabs);
        assertEquals(tabs.friends + "?token=" + login.token + "&dtree=" + AesUtil.ENCRYPT_KEY, web.getLastLoadedUrl());

        // When the page is scrolled 300 px down, a pull does not refresh and the last loaded URL
        // stays the same. Back at the top, a pull reloads with refreshToken added between token
        // and dtree.
        page.wvWeb.getView().scrollTo(0, 300);
        pullDown(page.refreshLayout);
        assertEquals(tabs.friends + "?token=" + login.token + "&dtree=" + AesUtil.ENCRYPT_KEY, web.getLastLoadedUrl());
        page.wvWeb.getView().scrollTo(0, 0);
        pullDown(page.refreshLayout);
        assertEquals(tabs.friends + "?token=" + login.token + "&refreshToken=" + login.refreshToken + "&dtree=" + AesUtil.ENCRYPT_KEY,
                web.getLastLoadedUrl());

        // Hiding and then showing the tab calls the page's refreshFriends function through a
        // javascript: URL.
        screen.get().getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        screen.get().getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        assertEquals("javascript:refreshFriends()", web.getLastLoadedUrl());

        // The binding reaches the tab, which calls bindAlipaySuccess in the page and reloads once.
        bindAlipay();
        assertEquals("javascript:bindAlipaySuccess()", web.getLastLoadedUrl());
        assertEquals(1, web.getReloadInvocations());

        // The page's file chooser, answered by the installed camera, returns the file the camera
        // wrote as its first Uri.
        installCamera();
        List<Uri[]> picked = openFileChooser((WebView) page.wvWeb.getView());
        assertEquals(cameraAnswers(screen.get()), picked.get(0)[0].getPath());
    }

    @Test
    public void mineWebTabLoadsWithTokenRefreshesAndHearsOfAlipay() {
        LoginBean login = storeLogin();
        ActivityController<TestAct> screen = Robolectric.buildActivity(TestAct.class).setup();
        MineWebFragment tab = host(screen, new MineWebFragment());
        FragmentWebBinding page = tab.getViewDataBinding();
        ShadowWebView web = shadowOf((WebView) page.wvWeb.getView());
        TabUrl tabs = tabUrls();
        EventBus.getDefault().post(tabs);
        // Unlike the friends tab, the mine tab includes the refreshToken from its first load.
        String url = tabs.mine + "?token=" + login.token + "&refreshToken=" + login.refreshToken + "&dtree=" + AesUtil.ENCRYPT_KEY;
        assertEquals(url, web.getLastLoadedUrl());
        waitFor("banner ad", () -> page.bannerAd.getChildCount() == 1);

        // Resuming the host calls refreshMine in the page; a pull at the top then reloads the full
        // URL.
        screen.pause().resume();
        assertEquals("javascript:refreshMine()", web.getLastLoadedUrl());
        pullDown(page.refreshLayout);
        assertEquals(url, web.getLastLoadedUrl());

        bindAlipay();
        assertEquals("javascript:bindAlipaySuccess()", web.getLastLoadedUrl());
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void readReward2DialogShowsTheGoodsCountsDownAndCloses() {
        NewCallback water = new NewCallback();
        // goodType 1 shows the goods name and count together with the read_dialog_warter image.
        water.goodType = 1;
        water.goodName = "水滴";
        water.goodCount = "20";
        ReadReward2Dialog dialog = new ReadReward2Dialog(screen(), water);
        dialog.show();
        assertEquals("水滴 * 20", ((TextView) dialog.findViewById(R.id.tvReward)).getText().toString());
        assertEquals(R.mipmap.read_dialog_warter, shadowOf(((ImageView) dialog.findViewById(R.id.imgReward)).getDrawable()).getCreatedFromResId());
        // The dialog counts down on its own and dismisses itself at the end; a reading of 2 shows
        // the countdown is running.
        waitFor("counting", () -> "2".equals(((TextView) dialog.findViewById(R.id.tvTime)).getText().toString()));
        waitFor("closed", () -> !dialog.isShowing());
    }

    @Test
    public void topBannerRotatesMarksItsDotAndReportsTaps() {
        TestAct act = screen();
        // The banner gets a fixed 600 by 200 size in the content frame so the pager can lay out
        // its pages.
        TopBanner banner = new TopBanner(act);
        ((ViewGroup) act.findViewById(R.id.fl_content)).addView(banner, new ViewGroup.LayoutParams(600, 200));
        BannerConfigsBean first = new BannerConfigsBean(), second = new BannerConfigsBean();
        first.bannerPic = server.baseUrl() + "static/banner/invite.png";
        second.bannerPic = server.baseUrl() + "static/banner/rules.png";
        List<BannerConfigsBean> pages = Arrays.asList(first, second);
        List<Integer> tapped = new ArrayList<>();
        banner.setBannerClickListener(new BannerClickListener() {
            @Override
            public void onClickListener(int position, BannerConfigsBean object) {
                assertSame(pages.get(position), object);
                tapped.add(position);
            }
        });
        // display starts the rotation; idling builds one dot per page, two here, with page 0
        // current.
        banner.loadData(pages).display();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = banner.findViewById(R.id.viewpager);
        LinearLayout dots = banner.findViewById(R.id.layout_dot);
        assertEquals(2, dots.getChildCount());
        assertEquals(0, pager.getCurrentItem());

        // Every 3000 ms the banner moves to the next page and marks that page's dot with
        // dot_select and the others with dot_normal; from the last page it wraps to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.dot_select, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.dot_normal, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, pager.getCurrentItem());
        // a swipe to the second page: the rotation goes on from there
        pager.setCurrentItem(1);
        // After the manual move to page 1, the next tick wraps to 0, as it does from any last
        // page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, pager.getCurrentItem());

        // Each page child reports its position along with the same bean object it was given; two
        // children yield two taps.
        for (int i = 0; i < pager.getChildCount(); i++) pager.getChildAt(i).performClick();
        assertEquals(2, tapped.size());
    }

    @Test
    public void xToastMergesShowsWithinItsDelay() {
        XToast toast = new XToast(screen());
        LinearLayout view = new LinearLayout(app);
        TextView text = new TextView(app);
        view.addView(text);
        toast.setView(view);
        // Two texts shown back to back are merged: after 200 ms nothing has been shown, and by 400
        // ms exactly one toast has appeared, carrying the later text.
        toast.setText("第一条");
        toast.show();
        toast.setText("第二条");
        toast.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("第二条", text.getText().toString());
    }
}
