/*
 * Drives the bridge object that a MyWebView page reaches as js_android, calling each bridge method
 * on a separate HandlerThread so that the calls arrive off the main thread, as they would from a
 * page's script. open() stores a login and starts WebActivity, and bridgeOf() fetches the
 * registered interface from the shadow web view and keeps that shadow in page. call() and js()
 * post a script to the thread and block for up to ten seconds for its result. The checks then look
 * at what each bridge call caused: dialogs and whether they were built on the main looper, toasts,
 * files in public storage, intents started toward WeChat, counts kept by the backend, and URLs
 * loaded into the page.
 */
package com.evtetec.cityorchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.base.library.utils.ClipboardUtil;
import com.evtetec.cityorchard.act.MainActivity;
import com.evtetec.cityorchard.act.WebActivity;
import com.evtetec.cityorchard.bean.GameKeepAlive;
import com.evtetec.cityorchard.databinding.ActivityWebBinding;
import com.evtetec.cityorchard.databinding.FragmentGameWebBinding;
import com.evtetec.cityorchard.dialog.AppUpdateDialog;
import com.evtetec.cityorchard.dialog.ShareDialog;
import com.evtetec.cityorchard.dialog.ShareWithDialog;
import com.evtetec.cityorchard.frag.FeedFragment;
import com.evtetec.cityorchard.frag.GameWebFragment;
import com.evtetec.cityorchard.utils.AesUtil;
import com.evtetec.cityorchard.utils.Constants;
import com.evtetec.cityorchard.view.MyWebView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/** The js_android bridge of MyWebView, called as a page's script calls it: on the web view's own JavaScript thread. */
public class BridgeTest extends AppTestBase {
    /**
     * Plays the part of the web view's JavaScript thread; it is started fresh before each test and
     * quit after it, so js() and call() run bridge methods off the main looper.
     */
    private HandlerThread jsThread;
    /**
     * Set by open() so that a test can check that gobackAPP finishes the activity.
     */
    private WebActivity act;
    /**
     * Shadow of the web view last passed to bridgeOf(); tests read from it the last URL that the
     * bridge loaded into the page.
     */
    private ShadowWebView page;

    @Before
    public void startJsThread() {
        jsThread = new HandlerThread("JavaBridge");
        jsThread.start();
    }

    @After
    public void stopJsThread() {
        jsThread.quitSafely();
    }

    /** A logged-in user's H5 page in WebActivity; returns the object the page reaches as js_android. */
    private MyWebView open() {
        storeLogin();
        // setup() drives the activity to resumed, so the binding's web view exists by the time
        // bridgeOf reads it.
        act = Robolectric.buildActivity(WebActivity.class, new Intent(app, WebActivity.class)
                .putExtra("url", Constants.H5_BASE_URL + "/promotion-materials/4")).setup().get();
        return bridgeOf(((ActivityWebBinding) act.getViewDataBinding()).wvWeb);
    }

    private MyWebView bridgeOf(MyWebView view) {
        // MyWebView wraps a platform WebView returned by getView(); that view's shadow keeps the
        // interfaces added to it and the URLs loaded, and it is saved in page for later checks.
        page = shadowOf((WebView) view.getView());
        return (MyWebView) page.getJavascriptInterface("js_android");
    }

    /**
     * Runs script on jsThread and waits for its result. FutureTask rethrows any exception from the
     * script wrapped in an ExecutionException, and the timed get fails the test with a
     * TimeoutException if the thread has not finished within ten seconds.
     */
    private <T> T call(Callable<T> script) throws Exception {
        FutureTask<T> task = new FutureTask<>(script);
        new Handler(jsThread.getLooper()).post(task);
        return task.get(10, TimeUnit.SECONDS);
    }

    /**
     * Same as call for scripts that return nothing; waiting for the null result still holds the
     * test until the bridge method has returned.
     */
    private void js(Runnable script) throws Exception {
        call(() -> {
            script.run();
            return null;
        });
    }

    /**
     * Polls until a dialog of the given type is showing, keeping the last such dialog in the shown
     * list, then fails unless that dialog was made on the main thread. The one-element array lets
     * the lambda hand its result out.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        T[] last = (T[]) new Dialog[1];
        waitFor(type.getSimpleName(), () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) last[0] = type.cast(d);
            return last[0] != null;
        });
        assertTrue(type.getSimpleName() + " made on the main thread", onMainThread(last[0]));
        return last[0];
    }

    /** The dialog was made on the main thread (its handler's looper), the thread that Android lets show windows. */
    private static boolean onMainThread(Dialog dialog) {
        try {
            // Reads the dialog's private mHandler by reflection and compares that handler's looper
            // with the main looper.
            java.lang.reflect.Field handler = Dialog.class.getDeclaredField("mHandler");
            handler.setAccessible(true);
            return ((Handler) handler.get(dialog)).getLooper() == Looper.getMainLooper();
        } catch (ReflectiveOperationException e) {
            // A missing field or an access failure becomes an IllegalStateException, so it is not
            // mistaken for a dialog built off the main thread.
            throw new IllegalStateException(e);
        }
    }

    /** The loading dialogs that the app has shown, each made on the main thread. */
    private static long loadingDialogsOnMainThread() {
        // Counts every QMUITipDialog shown so far and asserts that each was built on the main
        // looper. The count is cumulative: the saving test expects 1 after the pictures and 2
        // after the video.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof QMUITipDialog).peek(d -> assertTrue(onMainThread(d))).count();
    }

    private static void toast(String text) {
        // Polls until the latest toast equals text; an earlier toast with the same text satisfies
        // it at once.
        waitFor(text, () -> text.equals(lastToast()));
    }

    private static int files(String type) {
        // list() returns null when the directory does not exist yet, which is counted as zero, so
        // a count taken before the first save still works.
        String[] names = Environment.getExternalStoragePublicDirectory(type).list();
        return names == null ? 0 : names.length;
    }

    /** The message the app sent to WeChat last. */
    private SendMessageToWX.Req sentToWeChat() {
        // Drains started activities until one targets the package com.tencent.mm and keeps it;
        // intents for other packages are taken off the queue and dropped along the way.
        Intent[] sent = new Intent[1];
        waitFor("a request to WeChat", () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName())) sent[0] = next;
            return sent[0] != null;
        });
        // fromBundle reads back the fields that the SDK packed into the intent's extras, so tests
        // can inspect the scene and the media object.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(sent[0].getExtras());
        return req;
    }

    /** The shares of a material that the backend has counted. */
    @SuppressWarnings("unchecked")
    private static int sharesCounted(String material) {
        try {
            // Reads the backend's private materialShares map by reflection while holding the
            // server's monitor. A material with no entry counts as 0, so waiting for 1 means that
            // exactly one share was recorded.
            java.lang.reflect.Field field = BackendServer.class.getDeclaredField("materialShares");
            field.setAccessible(true);
            synchronized (server) {
                return ((Map<String, Integer>) field.get(server)).getOrDefault(material, 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void checkVersionOffersTheUpdateOrSaysUpToDate() throws Exception {
        MyWebView bridge = open();
        // The installed version is below the server's minimum, so the update dialog must appear
        // with the release notes, built on the main thread.
        js(bridge::checkVersion);
        AppUpdateDialog update = shown(AppUpdateDialog.class);
        assertTrue(((TextView) update.findViewById(R.id.tvContent)).getText().toString().contains("修复已知问题"));
        // version 1 is below the server's minimum, so the update is forced: no close button
        assertEquals(View.GONE, update.findViewById(R.id.btnClose).getVisibility());
        // Tapping update must start an intent whose data is the server's APK download URL; the
        // poll drains started intents until that URL appears.
        update.findViewById(R.id.update).performClick();
        waitFor("browser", () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && (server.baseUrl() + "download/city-orchard-2.0.0.apk").equals(next.getDataString());
        });

        // Raising the installed versionCode to 100 through the shadow package manager makes the
        // second check find no newer version, so only the up-to-date toast is expected.
        PackageInfo self = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        self.versionCode = 100;
        shadowOf(app.getPackageManager()).installPackage(self);
        js(bridge::checkVersion);
        toast("当前已是最新版本");
    }

    @Test
    public void shareSheetCopiesSendsToMomentsCountsAndSaves() throws Exception {
        installWeChat();
        MyWebView bridge = open();
        String pic = server.baseUrl() + "static/material/";
        // The share JSON carries a material id, caption text and two picture URLs served by the
        // test backend; the id is what the backend counts, and the two URLs are what saving must
        // add as files.
        js(() -> bridge.share("{\"id\":\"m7\",\"mainContent\":\"一起来种树\",\"pictures\":[\"" + pic + "1.png\",\"" + pic + "2.png\"]}"));
        ShareDialog sheet = shown(ShareDialog.class);

        // The timeline button must copy the caption to the clipboard and toast about it, send an
        // image message to the timeline scene, and report the share so that the backend's count
        // for m7 reaches 1.
        sheet.findViewById(R.id.btnSharePyq).performClick();
        assertEquals("一起来种树", ClipboardUtil.getInstance().getClipText(app));
        assertEquals("文案已复制到粘贴板", lastToast());
        SendMessageToWX.Req req = sentToWeChat();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertTrue(req.message.mediaObject instanceof WXImageObject);
        waitFor("share counted", () -> sharesCounted("m7") == 1);

        // Saving from the same sheet adds one file per picture: two URLs in, two more files under
        // Pictures.
        int before = files(Environment.DIRECTORY_PICTURES);
        sheet.findViewById(R.id.btnSave).performClick();
        toast("保存成功");
        assertEquals(before + 2, files(Environment.DIRECTORY_PICTURES));
    }

    @Test
    public void shareWithSendsWhatItsTypeNames() throws Exception {
        installWeChat();
        MyWebView bridge = open();
        // Type 0 is a text share: the sheet hides its save button, and the chat button sends a
        // WXTextObject to the session scene.
        js(() -> bridge.shareWith("{\"type\":0,\"text\":\"快来种树\"}"));
        ShareWithDialog text = shown(ShareWithDialog.class);
        assertEquals(View.GONE, text.findViewById(R.id.btnSave).getVisibility());
        text.findViewById(R.id.btnShareWx).performClick();
        SendMessageToWX.Req req = sentToWeChat();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("快来种树", ((WXTextObject) req.message.mediaObject).text);
        // Each sheet is dismissed before the next one is opened, so shown() cannot pick up a stale
        // sheet that is still showing.
        text.dismiss();

        String link = Constants.H5_BASE_URL + "/invitation/1";
        // Type 2 is a web page share with link, title and a thumbnail fetched from imageUrl; the
        // thumbnail must be non-empty and at most 32 * 1024 bytes.
        js(() -> bridge.shareWith("{\"type\":2,\"link\":\"" + link + "\",\"title\":\"城市果园\",\"text\":\"种树赚钱\",\"imageUrl\":\""
                + server.baseUrl() + "static/share/logo.png\"}"));
        ShareWithDialog web = shown(ShareWithDialog.class);
        web.findViewById(R.id.btnSharePyq).performClick();
        req = sentToWeChat();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("城市果园", req.message.title);
        assertTrue(req.message.thumbData.length > 0 && req.message.thumbData.length <= 32 * 1024);
        web.dismiss();

        // Type 3 is a video: the sheet relabels its save button, and saving writes the file under
        // Movies with the URL's file name.
        js(() -> bridge.shareWith("{\"type\":3,\"videoUrl\":\"" + server.baseUrl() + "static/video/tree.mp4\"}"));
        TextView save = shown(ShareWithDialog.class).findViewById(R.id.btnSave);
        assertEquals("保存视频", save.getText().toString());
        save.performClick();
        toast("保存成功");
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "tree.mp4").exists());
    }

    /** WeChat's provider for SDK requests: notes what it is asked. */
    public static class WeChatProvider extends ContentProvider {
        /**
         * Static so the test can read what the provider recorded; the test clears it first because
         * the list outlives each provider instance.
         */
        static final List<String> asked = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Records the last path segment, the request name, together with the selection args;
            // returning null gives the SDK no cursor back.
            asked.add(uri.getLastPathSegment() + " " + Arrays.toString(args));
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void miniProgramIsLaunchedInWeChat() throws Exception {
        installWeChat();
        WeChatProvider.asked.clear();
        // Registered under the SDK's provider authority, so the app's launch request is answered
        // here.
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
        MyWebView bridge = open();
        js(() -> bridge.launchMiniProgram("{\"userName\":\"gh_orchard\",\"path\":\"pages/tree?id=3\",\"miniprogramType\":2}"));
        // asked with the app id (blank here), the program's user name, path and type
        assertTrue(WeChatProvider.asked.toString(), WeChatProvider.asked.contains("launchWXMiniprogram [, gh_orchard, pages/tree?id=3, 2, ]"));
    }

    @Test
    public void savesPicturesAndVideosOrSaysItFailed() throws Exception {
        MyWebView bridge = open();
        String pic = server.baseUrl() + "static/material/";
        int pictures = files(Environment.DIRECTORY_PICTURES);
        // Three pictures saved in one call must add three files and show only one loading dialog
        // for the whole batch.
        js(() -> bridge.saveImages("[\"" + pic + "1.png\",\"" + pic + "2.png\",\"" + pic + "3.png\"]"));
        toast("保存成功");
        assertEquals(pictures + 3, files(Environment.DIRECTORY_PICTURES));
        assertEquals(1, loadingDialogsOnMainThread());

        // A URL that the server does not serve must end in the failure toast; the next single save
        // then succeeds and brings the total to four new files.
        js(() -> bridge.saveImage(server.baseUrl() + "missing.png"));
        toast("保存失败");
        js(() -> bridge.saveImage(pic + "4.png"));
        toast("保存成功");
        assertEquals(pictures + 4, files(Environment.DIRECTORY_PICTURES));

        js(() -> bridge.saveVideo(server.baseUrl() + "static/video/grow.mp4"));
        // The file is awaited first because the success toast from the picture save is still the
        // latest one, so toast() would pass at once.
        waitFor("video", () -> new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "grow.mp4").exists());
        toast("保存成功");
        // The video save brings the cumulative count of loading dialogs to 2, each built on the
        // main thread.
        assertEquals(2, loadingDialogsOnMainThread());
    }

    /**
     * EventBus subscriber that records keep-alive events; ThreadMode.MAIN delivers them on the
     * main thread even though the bridge posts from jsThread.
     */
    public static class Events {
        final List<Object> posted = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(GameKeepAlive event) {
            posted.add(event);
        }
    }

    /** The game tab's page: its banner ad, the switch to the 看看 tab, keep-alive and the outside browser. */
    @Test
    public void gamePageOpensAndClosesItsAdSwitchesTabAndOpensBrowser() throws Exception {
        storeLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // The game tab's fragment is found among MainActivity's fragments, and its bridge is
        // fetched the same way as in WebActivity.
        Fragment game = tabs.stream().filter(f -> f instanceof GameWebFragment).findFirst().get();
        FragmentGameWebBinding binding = ((GameWebFragment) game).getViewDataBinding();
        MyWebView bridge = bridgeOf(binding.wvWeb);

        js(bridge::openAdDialog);
        // Opening the ad must add two children to the banner container, the ad and its close icon;
        // closing must hide the container and empty it.
        waitFor("banner ad and its close icon", () -> binding.bannerAd.getChildCount() == 2);
        assertEquals(View.VISIBLE, binding.bannerAd.getVisibility());
        js(bridge::closeAdDialog);
        waitFor("ad closed", () -> binding.bannerAd.getVisibility() == View.GONE && binding.bannerAd.getChildCount() == 0);

        Events events = new Events();
        EventBus.getDefault().register(events);
        // Unregistering in finally keeps this subscriber off the default bus for later tests, even
        // when the wait fails.
        try {
            js(bridge::gameKeepAlive);
            waitFor("keep-alive", () -> events.posted.size() == 1);
        } finally {
            EventBus.getDefault().unregister(events);
        }

        // The switch must hide the game fragment and leave a FeedFragment visible, both checked
        // through the fragment manager.
        js(bridge::lookAtTheArticle);
        waitFor("看看 tab", () -> game.isHidden() && main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FeedFragment && f.isVisible()));

        js(() -> bridge.openBrowser("https://www.example.com/rules"));
        waitFor("browser", () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) && "https://www.example.com/rules".equals(next.getDataString());
        });
    }

    @Test
    public void clipboardSliderDataTokenAndGoingBack() throws Exception {
        MyWebView bridge = open();
        js(() -> bridge.setClipboard("CO2020"));
        // The clipboard value is read back through call, so it returns from jsThread as the page
        // would receive it.
        assertEquals("CO2020", call(() -> bridge.getClipboard("text")));

        // getSlideData keeps the parsed values in the bridge's SMS code request, checked here by
        // its sig.
        js(() -> bridge.getSlideData("{\"sessionId\":\"s1\",\"sig\":\"g1\",\"token\":\"t1\",\"scene\":\"nc_message\"}"));
        assertEquals("g1", bridge.getSmsCodeReq().sig);

        // the page's new key is opened with the app's key, which is blank, so it opens to ""; without JSON the
        // current key is handed back
        AesUtil.ENCRYPT_KEY = "current";
        assertEquals("", call(() -> bridge.refreshToken("{\"token\":\"t\",\"encryptKey\":\""
                + com.evtetec.cityorchard.manager.AccountManager.getInstance(app).getLoginBean().encryptKey + "\"}")));
        assertEquals("current", call(() -> bridge.refreshToken("not json")));

        // gobackAPP must finish the activity that hosts the page.
        js(bridge::gobackAPP);
        assertTrue(act.isFinishing());
    }

    @Test
    public void adVideoRewardIsClaimedAndHandedToThePage() throws Exception {
        MyWebView bridge = open();
        // A callbackType of callback makes the bridge claim the reward and pass the result to the
        // page through a javascript: URL that must include a cashAmount of 0.15.
        js(() -> bridge.adVideo("{\"callbackType\":\"callback\"}"));
        waitFor("reward", () -> String.valueOf(page.getLastLoadedUrl()).startsWith("javascript:adVideoCallback({"));
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("\"cashAmount\":0.15"));

        // Any other callbackType is handed back to adVideoCallback exactly as the page sent it.
        js(() -> bridge.adVideo("{\"callbackType\":\"page\",\"task\":5}"));
        waitFor("plain reward", () -> "javascript:adVideoCallback({\"callbackType\":\"page\",\"task\":5})".equals(page.getLastLoadedUrl()));
    }
}
