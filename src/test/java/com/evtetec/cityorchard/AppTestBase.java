package com.evtetec.cityorchard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.request.LoginPhoneReq;
import com.evtetec.cityorchard.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

/**
 * Runs the app against the backend stand-in: one server per Robolectric sandbox, the app's settings pointed at it,
 * the app's process-wide singletons reset before each test (Robolectric keeps statics between tests).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final BackendServer server;

    static {
        try {
            server = BackendServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("cityorchard.api.url", server.baseUrl());
        System.setProperty("cityorchard.h5.url", server.baseUrl().replaceAll("/$", ""));
        System.setProperty("cityorchard.img.url", server.baseUrl());
    }

    protected Application app;

    @Before
    public void resetProcess() throws Exception {
        for (String name : new String[]{"com.evtetec.cityorchard.manager.AccountManager.manager",
                "com.evtetec.cityorchard.manager.UserManager.manager", "com.evtetec.cityorchard.manager.AdManager.instance",
                "com.evtetec.cityorchard.http.Api.instance", "com.evtetec.cityorchard.http.BaseApi.tokenInterceptor",
                "com.base.library.http.OkHttpManager.manager"}) {
            staticField(name).set(null, null);
        }
        ((List<?>) staticField("com.base.library.router.RouterManager.activities").get(null)).clear();
        com.evtetec.cityorchard.utils.AesUtil.ENCRYPT_KEY = "";
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Closes the test's windows on the main thread: a reply that the app receives after the test then lays out no
     * view of them while Robolectric sets up the next test (which has no application yet).
     */
    @After
    public void closeWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root.getHandler() != null && root.getHandler().getLooper() == Looper.getMainLooper()) {
                windows.removeView(root, true);
            }
        }
    }

    /** Points the app's API at a port where no server listens (down) or back at the backend stand-in. */
    protected static void backendDown(boolean down) throws Exception {
        String url = server.baseUrl();
        if (down) {
            BackendServer gone = BackendServer.start(0);
            gone.stop();
            url = gone.baseUrl();
        }
        System.setProperty("cityorchard.api.url", url);
        staticField("com.evtetec.cityorchard.http.Api.instance").set(null, null);
    }

    private static Field staticField(String name) throws Exception {
        int dot = name.lastIndexOf('.');
        Field field = Class.forName(name.substring(0, dot)).getDeclaredField(name.substring(dot + 1));
        field.setAccessible(true);
        return field;
    }

    /** Lets the main looper and the clock run (100 ms a step) until the condition holds; fails after 30 s of waiting. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for the app to start an activity of the given class, then starts it as Android would. */
    protected <T extends Activity> T waitForActivity(Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Opens a ddou:// link as Android does: the manifest names the screen that takes it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T openLink(String link) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link));
        Class<?> screen = Class.forName(app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return (T) Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    /** Logs the seeded user in through the app's own API and stores the login as the account screen does. */
    protected LoginBean storeLogin() {
        LoginPhoneReq req = new LoginPhoneReq();
        req.account = "orchard";
        req.password = "orchard123";
        LoginBean[] login = new LoginBean[1];
        Api.getInstance(app).loginPhone(req).subscribe(bean -> login[0] = bean);
        waitFor("login", () -> login[0] != null);
        com.evtetec.cityorchard.manager.AccountManager.getInstance(app).setLoginBean(login[0]);
        return login[0];
    }

    /** WeChat as its SDK knows it: the package com.tencent.mm, signed with the certificate the SDK checks for. */
    protected void installWeChat() throws Exception {
        byte[] sdk = WXAPIFactory.class.getResourceAsStream("WXApiImplComm.class").readAllBytes();
        Matcher cert = Pattern.compile("3082[0-9a-f]{1000,}").matcher(new String(sdk, StandardCharsets.ISO_8859_1));
        assertTrue(cert.find());
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature(cert.group())};
        shadowOf(app.getPackageManager()).installPackage(wx);
    }

    /** WeChat answers the app's WXEntryActivity, as its SDK sends a response. */
    protected WXEntryActivity wechatAnswers(BaseResp resp) {
        return wechatSends(resp::toBundle);
    }

    /** WeChat sends the app's WXEntryActivity a message (a response or a request) that writes itself to a bundle. */
    protected WXEntryActivity wechatSends(Consumer<Bundle> message) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=";
        args.bundle = new Bundle();
        message.accept(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        assertTrue(MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return MMessageActV2.MM_ENTRY_PACKAGE_NAME;
            }
        }, args));
        return waitForActivity(WXEntryActivity.class);
    }

    /** A camera app, to which Android resolves MediaStore.ACTION_IMAGE_CAPTURE. */
    protected void installCamera() {
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    /** The page opens its file chooser; the list gets the files that the app hands back to the page. */
    protected static List<Uri[]> openFileChooser(WebView page) {
        List<Uri[]> answers = new ArrayList<>();
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, answers::add, null);
        return answers;
    }

    /** The camera app, offered in the chooser that the activity started, saves its photo and answers with no data; returns the photo's path. */
    protected static String cameraAnswers(Activity act) {
        Intent chooser = shadowOf(act).getNextStartedActivityForResult().intent;
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        shadowOf(act).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        return ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
    }

    /** The page's main frame asks for the url (its load, a link or an error). */
    protected static WebResourceRequest pageRequest(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
