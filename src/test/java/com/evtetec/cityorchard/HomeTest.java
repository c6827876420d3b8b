/*
 * Drives MainActivity in Robolectric through its own jobs. Each test builds fresh screens with
 * start, which records their controllers so closeScreens tears them down after the test. Helpers
 * read the app's side effects from outside: dialog finds the open CenterDialog by its binding
 * type, nextStarted pops the next started intent, and shown and assertTab check which of the four
 * tabs is visible. riskCount reads the records the test server keeps. Several tests first drain
 * the started-activity queue, so a later assertion sees only the intent caused by the click under
 * test.
 */
package com.evtetec.cityorchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.aliyun.security.yunceng.android.sdk.YunCeng;
import com.base.library.dialog.CenterDialog;
import com.base.library.utils.DeviceUtils;
import com.base.library.utils.SharedUtils;
import com.base.library.widget.BottomBar;
import com.evtetec.cityorchard.act.MainActivity;
import com.evtetec.cityorchard.act.PrivacyActivity;
import com.evtetec.cityorchard.act.SplashAdActivity;
import com.evtetec.cityorchard.act.UserRouterActivity;
import com.evtetec.cityorchard.bean.RouterBean;
import com.evtetec.cityorchard.databinding.ActivityMainBinding;
import com.evtetec.cityorchard.databinding.DialogAppUpdateBinding;
import com.evtetec.cityorchard.databinding.SmLayoutBinding;
import com.evtetec.cityorchard.frag.FeedFragment;
import com.evtetec.cityorchard.frag.GameWebFragment;
import com.evtetec.cityorchard.frag.MineFragment;
import com.evtetec.cityorchard.frag.VideoFragment;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** MainActivity's own jobs: privacy consent, the tab bar, the update check, the risk report, the splash ad. */
public class HomeTest extends AppTestBase {
    /**
     * Controllers of every activity built by start, in launch order; tests reach the first one
     * through started.get(0) to send it new intents or to cycle pause and resume.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @After
    public void closeScreens() {
        // Runs each activity through pause, stop and destroy so the screens of one test are torn
        // down before the next test starts.
        for (ActivityController<MainActivity> c : started) c.pause().stop().destroy();
    }

    private MainActivity start(Intent intent) {
        // setup takes the activity through create, start, resume and visible, so its first-launch
        // dialogs and requests are already under way when start returns.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(c);
        return c.get();
    }

    /**
     * Returns the binding of a showing CenterDialog whose view binding is an instance of
     * bindingType, or null if there is none, so assertNull means no such dialog is open; dismissed
     * dialogs stay in the shown list but fail isShowing.
     */
    private static <T> T dialog(Class<T> bindingType) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CenterDialog && d.isShowing() && bindingType.isInstance(((CenterDialog) d).getViewBinding())) {
                return bindingType.cast(((CenterDialog) d).getViewBinding());
            }
        }
        return null;
    }

    private String nextStarted() {
        // Pops one intent from the application's queue of started activities; an explicit intent
        // yields its class name, an implicit one its data string, such as the download link the
        // update button opens.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    /**
     * Lets time pass by counting checks: waitFor's condition turns true on its steps+1-th call, so
     * idle(5) returns on the sixth check. The array holds the count because the lambda cannot
     * assign a local.
     */
    private static void idle(int steps) {
        int[] n = {0};
        waitFor("time to pass", () -> ++n[0] > steps);
    }

    private static boolean shown(MainActivity main, Class<? extends Fragment> type) {
        // Tabs are looked up with their class name as the tag; a tab counts as shown only when it
        // is added and not hidden, so a tab built earlier but now hidden gives false.
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(type.getName());
        return f != null && f.isAdded() && !f.isHidden();
    }

    private static void assertTab(MainActivity main, Class<? extends Fragment> type, int barColor) {
        // Exactly the expected tab must be shown and the other three hidden; the simple name
        // labels which tab failed.
        for (Class<? extends Fragment> tab : List.of(GameWebFragment.class, FeedFragment.class, VideoFragment.class, MineFragment.class)) {
            assertEquals(tab.getSimpleName(), tab == type, shown(main, tab));
        }
        BottomBar bar = ((ActivityMainBinding) main.getViewDataBinding()).bottomBar;
        // The bar's background is a ColorDrawable whose color follows the tab: white for most
        // tabs, black behind VideoFragment.
        assertEquals(main.getColor(barColor), ((ColorDrawable) bar.getBackground()).getColor());
    }

    @Test
    public void privacyConsentLinksAreRememberedOnlyWhenAgreed() {
        storeLogin();
        MainActivity first = start(null);
        // The first launch shows the consent dialog, and its quit button finishes the activity.
        dialog(SmLayoutBinding.class).quit.performClick();
        assertTrue("不同意 closes the app", first.isFinishing());

        start(null);
        SmLayoutBinding consent = dialog(SmLayoutBinding.class);
        assertNotNull("asked again after 不同意", consent);
        Spanned text = (Spanned) consent.value.getText();
        // The consent text carries clickable spans; the first opens PrivacyActivity and the second
        // UserRouterActivity.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        while (nextStarted() != null) ;
        // The queue was drained just above, so nextStarted returns only the intent that each link
        // click starts.
        links[0].onClick(consent.value);
        assertEquals(PrivacyActivity.class.getName(), nextStarted());
        links[1].onClick(consent.value);
        assertEquals(UserRouterActivity.class.getName(), nextStarted());
        // Agreeing closes the dialog and stores the consent, so the third launch shows no dialog.
        consent.queding.performClick();
        assertNull(dialog(SmLayoutBinding.class));

        start(null);
        assertNull("同意 is remembered", dialog(SmLayoutBinding.class));
    }

    @Test
    public void bottomBarDeepLinkAndRouterSwitchTabsAndBackTwiceExits() {
        storeLogin();
        MainActivity main = start(null);
        BottomBar bar = ((ActivityMainBinding) main.getViewDataBinding()).bottomBar;
        // A fresh MainActivity opens on GameWebFragment. Tabs use indices 0 to 3 (game, feed,
        // video, mine), as the bar children, the index query parameter and RouterBean.index all
        // show.
        assertTab(main, GameWebFragment.class, R.color.white);
        bar.getChildAt(1).performClick();
        assertTab(main, FeedFragment.class, R.color.white);
        bar.getChildAt(2).performClick();
        assertTab(main, VideoFragment.class, R.color.black);
        started.get(0).newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ddou://main?index=3")));
        assertTab(main, MineFragment.class, R.color.white);
        RouterBean router = new RouterBean();
        router.index = 2;
        // A RouterBean posted on the default EventBus switches tabs the same way; index 2 selects
        // the video tab and its black bar.
        EventBus.getDefault().post(router);
        assertTab(main, VideoFragment.class, R.color.black);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ddou://main?index=1"));
        // Checks that the manifest resolves the link to MainActivity, then launches a second
        // activity with it to show the index also applies at creation.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        MainActivity linked = start(link);
        assertTab(linked, FeedFragment.class, R.color.white);

        // The first back press only toasts a hint; a second press right after finishes the
        // activity.
        main.onBackPressed();
        waitFor("hint", () -> "再按一次退出程序".equals(lastToast()));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionShowsForcedUpdateWhoseButtonOpensTheLinkWithStoragePermission() {
        storeLogin();
        MainActivity main = start(null);
        // The update check starts with the launch; for the installed version the server answers
        // with a forced update, so the close button is gone.
        waitFor("update dialog", () -> dialog(DialogAppUpdateBinding.class) != null);
        DialogAppUpdateBinding update = dialog(DialogAppUpdateBinding.class);
        assertEquals("forced: no close", View.GONE, update.btnClose.getVisibility());
        assertTrue(update.tvContent.getText().toString().contains("文章分享收益提升"));
        while (nextStarted() != null) ;
        // With the queue drained, the click's only start is the ACTION_VIEW of the download link,
        // compared here by its data string.
        update.update.performClick();
        assertEquals(server.baseUrl() + "download/city-orchard-2.0.0.apk", nextStarted());

        // With storage permission denied, the click requests it. The denial is fed back with the
        // request code the activity used, and it must end in the refusal toast with no download
        // intent.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        update.update.performClick();
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        waitFor("refusal", () -> "请在设置里允许读写权限".equals(lastToast()));
        assertNull(nextStarted());
    }

    @Test
    public void olderButSupportedVersionGetsAClosableUpdate() {
        // Lowers the installed version code before launch, so the server's answer for version 50
        // is an update that can be dismissed.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 50;
        storeLogin();
        start(null);
        waitFor("update dialog", () -> dialog(DialogAppUpdateBinding.class) != null);
        DialogAppUpdateBinding update = dialog(DialogAppUpdateBinding.class);
        assertEquals(View.VISIBLE, update.btnClose.getVisibility());
        update.btnClose.performClick();
        assertNull(dialog(DialogAppUpdateBinding.class));
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> riskRecords() throws Exception {
        // Reads the private list the test server fills with each risk report; reflection is needed
        // because the list has no accessor.
        java.lang.reflect.Field field = BackendServer.class.getDeclaredField("riskRecords");
        field.setAccessible(true);
        return (List<JsonObject>) field.get(server);
    }

    private static int riskCount() {
        // Holds the server's monitor while reading the size, so the read does not overlap code
        // that locks the same server object. Checked reflection errors become unchecked so the
        // method fits inside waitFor's lambda.
        synchronized (server) {
            try {
                return riskRecords().size();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void emulatorReportsRiskOnEveryResumeAndACommonPhoneDoesNot() throws Exception {
        storeLogin();
        // Counts are compared with the value taken before launch, because the server is static and
        // keeps records from earlier tests.
        int before = riskCount();
        start(null);
        waitFor("risk record", () -> riskCount() > before);
        JsonObject record = riskRecords().get(before);
        String[] session = new String[1];
        // YunCeng hands its session to the callback; the report's deviceToken must equal that
        // session, and its deviceDesc the handset info string.
        YunCeng.GetSessionWithCallback(s -> session[0] = s);
        assertEquals(session[0], record.get("deviceToken").getAsString());
        assertEquals(DeviceUtils.getHandSetInfo(), record.get("deviceDesc").getAsString());
        int once = riskCount();
        // On the default Robolectric device, every resume sends another report.
        started.get(0).pause().resume();
        waitFor("second risk record", () -> riskCount() > once);

        // Gives the device a common phone's brand, a release-keys fingerprint and the telephony
        // feature. idle(20) lets any report already under way land before twice is read; after one
        // more resume and 50 idle steps, no new record may appear.
        ShadowBuild.setBrand("xiaomi");
        ShadowBuild.setFingerprint("xiaomi/cepheus/cepheus:11/RKQ1/V12:user/release-keys");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        idle(20);
        int twice = riskCount();
        started.get(0).pause().resume();
        idle(50);
        assertEquals(twice, riskCount());
    }

    @Test
    public void screenOnAfterThreeMinutesOffShowsTheSplashAd() {
        storeLogin();
        MainActivity main = start(null);
        while (nextStarted() != null) ;
        // Screen off stores the current time under splashAdTime; the 60 s bound only checks that
        // the stored value is a fresh timestamp.
        main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        waitFor("screen off", () -> (long) SharedUtils.getData(app, "splashAdTime", 0L) > 0);
        long off = (long) SharedUtils.getData(app, "splashAdTime", 0L);
        assertTrue(Math.abs(System.currentTimeMillis() - off) < 60_000);
        // A screen-on within three minutes of that time starts nothing.
        main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle(5);
        assertNull("back within 3 minutes", nextStarted());

        // Backdates the off time by 3 minutes plus 1 s, that is 181000 ms before off. The next
        // screen-on then finds more than three minutes have passed and opens SplashAdActivity,
        // which finishes by itself once its ad is over.
        SharedUtils.saveData(app, "splashAdTime", off - 3 * 60 * 1000 - 1000);
        main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        SplashAdActivity splash = waitForActivity(SplashAdActivity.class);
        waitFor("splash ad over", splash::isFinishing);
    }
}
