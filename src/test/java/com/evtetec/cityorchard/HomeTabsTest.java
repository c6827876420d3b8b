/*
 * Starts MainActivity with a stored or fresh login, opens one of its four tabs by clicking the
 * bottom bar, and checks what each tab shows and opens against the test backend. App statics are
 * reset before each test, and the activity is torn down after it together with any RxJava
 * scheduler override, so counters do not carry over between tests. Helpers find fragments by their
 * class-name tag, drain and read started intents, and fetch user info or log in through Api while
 * waiting for the asynchronous result.
 */
package com.evtetec.cityorchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.base.library.BaseFragment;
import com.evtetec.cityorchard.act.FullscreenWebActivity;
import com.evtetec.cityorchard.act.MainActivity;
import com.evtetec.cityorchard.act.WebActivity;
import com.evtetec.cityorchard.act.WxArticleActivity;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.bean.UserInfoBean;
import com.evtetec.cityorchard.databinding.ActivityMainBinding;
import com.evtetec.cityorchard.databinding.FragmentFeedBinding;
import com.evtetec.cityorchard.databinding.FragmentGameWebBinding;
import com.evtetec.cityorchard.databinding.FragmentMineBinding;
import com.evtetec.cityorchard.databinding.FragmentVideoBinding;
import com.evtetec.cityorchard.dialog.ReadDialog;
import com.evtetec.cityorchard.frag.FeedFragment;
import com.evtetec.cityorchard.frag.GameWebFragment;
import com.evtetec.cityorchard.frag.MineFragment;
import com.evtetec.cityorchard.frag.VideoFragment;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.request.LoginPhoneReq;
import com.evtetec.cityorchard.utils.AesUtil;
import com.evtetec.cityorchard.utils.Constants;
import com.evtetec.cityorchard.view.CountdownView;
import com.evtetec.cityorchard.view.MyWebView;
import com.mob.newssdk.NewsPortalFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The four tabs of MainActivity: the game page, the news feed with its reading reward, short videos, mine. */
public class HomeTabsTest extends AppTestBase {
    /**
     * Kept so that closeScreens can take the activity through pause, stop and destroy; it stays
     * null if a test never opens a tab.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void freshProcessState() {
        // statics of the app that a new process starts without
        Constants.articleDigest = null;
        Constants.mMaxSeconds = 0;
        Constants.mCurSeconds = 0;
        Constants.maxVideoProgress = 0;
        Constants.maxAdProgress = 0;
        // taskNum starts at -1, so the mine test's check for 10 can only pass if the nav click set
        // it.
        MineFragment.taskNum = -1;
    }

    @After
    public void closeScreens() {
        if (main != null) main.pause().stop().destroy();
        // Drops the TestScheduler installed by the video test, so later tests run on the regular
        // computation scheduler.
        RxJavaPlugins.reset();
    }

    /** Starts MainActivity with the stored login and opens the tab at index with the bottom bar. */
    private <T extends BaseFragment> T tab(int index, Class<T> type) {
        // Builds a new activity into main on every call, so each test opens one tab this way; the
        // fragment is then looked up by its class name as the tag.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ActivityMainBinding) main.get().getViewDataBinding()).bottomBar.getChildAt(index).performClick();
        return type.cast(main.get().getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    private boolean shown(Class<? extends Fragment> type) {
        Fragment f = main.get().getSupportFragmentManager().findFragmentByTag(type.getName());
        // A tab left behind stays added but hidden, so being shown means added and not hidden.
        return f != null && f.isAdded() && !f.isHidden();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertOpens(View view, Class<?> screen, String url) {
        while (nextStarted() != null) ;
        view.performClick();
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    private UserInfoBean userInfo() {
        UserInfoBean[] user = new UserInfoBean[1];
        // The result arrives asynchronously, so it is captured in a one-element array and waited
        // for.
        Api.getInstance(app).getUserInfo().subscribe(u -> user[0] = u);
        waitFor("user info", () -> user[0] != null);
        return user[0];
    }

    private static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void gameTabLoadsItsPageWithTheLoginAndItsBridgeReachesTheApp() {
        LoginBean login = storeLogin();
        FragmentGameWebBinding game = tab(0, GameWebFragment.class).getViewDataBinding();
        ShadowWebView page = shadowOf((WebView) game.wvWeb.getView());
        // The game URL carries the login's token and refresh token and the current AES key as
        // dtree; the test waits until the page has loaded exactly that URL.
        String url = server.baseUrl() + "game?token=" + login.token + "&refreshToken=" + login.refreshToken + "&dtree=" + AesUtil.ENCRYPT_KEY;
        waitFor("game page", () -> url.equals(page.getLastLoadedUrl()));

        MyWebView bridge = (MyWebView) page.getJavascriptInterface("js_android");
        // Called directly on the test thread, so the close and the tab switch are checked at once,
        // without polling.
        bridge.openAdDialog();
        waitFor("ad with its close icon", () -> visible(game.bannerAd) && game.bannerAd.getChildCount() == 2);
        bridge.closeAdDialog();
        assertEquals(View.GONE, game.bannerAd.getVisibility());
        assertEquals(0, game.bannerAd.getChildCount());
        bridge.lookAtTheArticle();
        assertTrue(shown(FeedFragment.class));
    }

    @Test
    public void readingANewsArticleCountsDownAndPaysTheReward() {
        storeLogin();
        // The dsum balance before reading, so the reward can be checked as an increase of exactly
        // 10.
        int dsum = userInfo().dsum;
        FeedFragment feed = tab(1, FeedFragment.class);
        // articleDigest is reset to null before each test, so a non-null value means the feed has
        // set up its reading countdown.
        waitFor("reading countdown set up", () -> Constants.articleDigest != null);
        FrameLayout portal = (FrameLayout) feed.getChildFragmentManager()
                .findFragmentByTag(NewsPortalFragment.class.getName()).getView();
        ((ListView) portal.getChildAt(0)).performItemClick(null, 0, 0);
        // Clicking list item 0 in the portal opens the article as the portal's second child, and
        // the countdown is the article's last child.
        ViewGroup article = (ViewGroup) portal.getChildAt(1);
        CountdownView countdown = (CountdownView) article.getChildAt(article.getChildCount() - 1);
        // Each poll dispatches a fresh move event to the article until the countdown's reward
        // panel becomes visible.
        waitFor("reading reward", () -> {
            long now = SystemClock.uptimeMillis();
            article.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, 1, 0));
            return visible(countdown.findViewById(R.id.rlContent));
        });
        assertEquals("10", ((TextView) countdown.findViewById(R.id.tvCount2)).getText().toString());
        assertEquals("个D豆", ((TextView) countdown.findViewById(R.id.tvGoods)).getText().toString());
        // Once the reward is paid, the countdown's elapsed seconds are back at zero and the
        // server's balance is up by the 10 shown.
        assertEquals(0f, Constants.mCurSeconds, 0f);
        assertEquals(dsum + 10, userInfo().dsum);

        ((FragmentFeedBinding) feed.getViewDataBinding()).read.performClick();
        // The read button must open a ReadDialog, which its close button dismisses.
        Dialog read = ShadowDialog.getLatestDialog();
        assertTrue(read instanceof ReadDialog && read.isShowing());
        read.findViewById(R.id.close).performClick();
        assertFalse(read.isShowing());
    }

    @Test
    public void watchingAVideoFillsTheRingAndShowsTheRewardByGoodType() {
        TestScheduler clock = new TestScheduler();
        // The computation scheduler is swapped for a TestScheduler, so the ring's timers move only
        // when a poll advances the clock by 100 ms.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LoginBean login = storeLogin();
        FragmentVideoBinding video = tab(2, VideoFragment.class).getViewDataBinding();
        waitFor("red packet", () -> {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            return visible(video.rlContent);
        });
        // The ring's maximum progress must be 20 * 20 = 400, with the first reward shown as 0.20
        // of a red packet.
        assertEquals(20 * 20, Constants.maxVideoProgress);
        assertEquals("0.20", video.tvCount2.getText().toString());
        assertEquals("元红包", video.tvGoods.getText().toString());
        // The reward image is compared by the resource it was created from.
        assertEquals(R.mipmap.read_dialog_red, shadowOf(video.imgReward.getDrawable()).getCreatedFromResId());
        waitFor("flip", () -> visible(video.flOpen) && !visible(video.flProgress));
        // Tapping the flipped reward must open the welfare page in WebActivity, with the same
        // login query as the game page.
        assertOpens(video.flOpen, WebActivity.class, server.baseUrl() + "welfare?token=" + login.token
                + "&refreshToken=" + login.refreshToken + "&dtree=" + AesUtil.ENCRYPT_KEY);
        // The close button appears only after more clock time; closing it hides the reward and
        // brings back the progress ring.
        waitFor("close after 3 s", () -> {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            return visible(video.rlClose);
        });
        video.rlClose.performClick();
        assertFalse(visible(video.rlContent));
        assertTrue(visible(video.flProgress));

        // The second reward is shown in llContent with a count of 1 and its own image, and it
        // hides itself as the clock keeps running.
        waitFor("second reward", () -> {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            return visible(video.llContent);
        });
        assertEquals("1", video.tvCount1.getText().toString());
        assertEquals(R.mipmap.read_dialog_yyy, shadowOf(video.imgGoods.getDrawable()).getCreatedFromResId());
        waitFor("closes by itself", () -> {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            return !visible(video.llContent);
        });
        // every fourth video is an ad: its reward (a seed) comes when it is over, as a toast
        waitFor("ad reward", () -> {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            return "恭喜获得：种子*1".equals(lastToast());
        });
    }

    /**
     * Logs in through Api with an account the test backend knows and stores the result, so the
     * mine tab shows that user.
     */
    private void login(String account, String password) {
        LoginPhoneReq req = new LoginPhoneReq();
        req.account = account;
        req.password = password;
        LoginBean[] login = new LoginBean[1];
        Api.getInstance(app).loginPhone(req).subscribe(bean -> login[0] = bean);
        waitFor("login", () -> login[0] != null);
        AccountManager.getInstance(app).setLoginBean(login[0]);
    }

    @Test
    public void mineTabShowsTheUserAndItsEntriesOpenTheirPages() {
        login("bigtree", "bigtree123");
        FragmentMineBinding mine = tab(3, MineFragment.class).getViewDataBinding();
        waitFor("user info", () -> "大树".equals(mine.tvName.getText().toString()));
        assertEquals("12万", mine.tvDdou.getText().toString());
        assertEquals("3500", mine.tvFud.getText().toString());
        assertEquals("1万元", mine.tvMoney.getText().toString());
        assertTrue(visible(mine.imgKtx));
        assertEquals("邀请码：BT2020", mine.tvInvite.getText().toString());

        String h5 = Constants.H5_BASE_URL;
        // Each row pairs a menu view with the URL it must open in FullscreenWebActivity; all but
        // one are H5 pages, and the fud entry goes to a game URL outside the H5 base.
        Object[][] menu = {{mine.myDdou, h5 + "/ddou-record/4"}, {mine.myFud, "http://test-game.example/GoldTree/3"},
                {mine.myWallet, h5 + "/balance/4"}, {mine.invite, h5 + "/invitation/4"}, {mine.tvInvite, h5 + "/invitation/4"},
                {mine.partner, h5 + "/play-method/4"}, {mine.myService, h5 + "/help/4"}, {mine.setting, h5 + "/set/4"},
                {mine.tgsc, h5 + "/promotion-materials/4"}};
        for (Object[] entry : menu) assertOpens((View) entry[0], FullscreenWebActivity.class, (String) entry[1]);

        // The icon navs come from the backend. Two are expected, and the second must start
        // WxArticleActivity, which is found by resolving the started intent through the package
        // manager rather than by reading its component.
        waitFor("icon navs", () -> mine.llContent.getChildCount() == 2);
        mine.llContent.getChildAt(1).performClick();
        assertEquals(WxArticleActivity.class.getName(),
                app.getPackageManager().resolveActivity(nextStarted(), 0).activityInfo.name);
        // The first nav must set taskNum to 10 and switch to the video tab.
        mine.llContent.getChildAt(0).performClick();
        assertEquals(10, MineFragment.taskNum, 0);
        assertTrue(shown(VideoFragment.class));
    }

    @Test
    public void withoutTheBackendMineShowsABannerAdInsteadOfTheIconNavs() throws Exception {
        storeLogin();
        // With the backend down the icon navs never load, so the tab must show a banner ad and
        // hide the regular banner; finally brings the backend back for later tests.
        backendDown(true);
        try {
            FragmentMineBinding mine = tab(3, MineFragment.class).getViewDataBinding();
            waitFor("banner ad", () -> visible(mine.bannerAd) && mine.bannerAd.getChildCount() > 0);
            assertEquals(View.GONE, mine.banner.getVisibility());
            assertEquals(0, mine.llContent.getChildCount());
        } finally {
            backendDown(false);
        }
    }
}
