/*
 * Runs the account flows through real screens under Robolectric, against the base class's test
 * server. The flows are account login, register checks, WeChat login and binding, phone binding
 * with the slider and SMS countdown, Alipay binding, and logout on a 401. Constants keeps the uid
 * and WeChat state statically for the process, so each test clears them first. The phone test
 * swaps in a virtual clock, which is removed after every test.
 */
package com.evtetec.cityorchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evtetec.cityorchard.act.ActivationWxActivity;
import com.evtetec.cityorchard.act.BindAliPayActivity;
import com.evtetec.cityorchard.act.BindPhoneActivity;
import com.evtetec.cityorchard.act.BindWxActivity;
import com.evtetec.cityorchard.act.LoginActivity;
import com.evtetec.cityorchard.act.MainActivity;
import com.evtetec.cityorchard.act.RegisterActivity;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.bean.UserInfoBean;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.request.AuthWechatReq;
import com.evtetec.cityorchard.request.BindAliPayReq;
import com.evtetec.cityorchard.utils.Constants;
import com.evtetec.cityorchard.view.MyWebView;
import com.evtetec.cityorchard.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class AccountTest extends AppTestBase {
    /**
     * Filled by the EventBus subscriber onAlipayBound, so the Alipay test can wait until the
     * screen posts its binding.
     */
    private BindAliPayReq aliPosted;

    @Before
    public void resetFlow() {
        // These static fields survive from one test to the next, so a login or WeChat flow from
        // one test would otherwise leak into the next.
        Constants.uid = null;
        Constants.state = null;
    }

    @After
    public void resetSchedulers() {
        // Passing null restores the default computation scheduler, so later tests' timers run on
        // real time again.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void accountLoginFromLoginScreenIsStoredAndGoesToMain() {
        // OkHttp's system log on this host; an ordinary (not debuggable) build writes no request to it.
        List<String> log = new ArrayList<>();
        Handler okhttpLog = new Handler() {
            public void publish(LogRecord record) { log.add(record.getMessage()); }
            public void flush() {}
            public void close() {}
        };
        // The handler is attached before the first request, so records from both attempts below
        // are captured.
        Logger okhttp = Logger.getLogger("okhttp3.OkHttpClient");
        okhttp.addHandler(okhttpLog);
        // The account-login link opens BindPhoneActivity as the form: et_phone takes the account
        // and et_sms_code the password.
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.tv_account_login).performClick();
        BindPhoneActivity screen = waitForActivity(BindPhoneActivity.class);
        type(screen, R.id.et_phone, "orchard");
        type(screen, R.id.et_sms_code, "wrong-password");
        screen.findViewById(R.id.btn_submit).performClick();
        // This toast text is the server's message for a wrong password; after the failure nothing
        // may be stored.
        waitFor("the server's message", () -> "密码错误".equals(lastToast()));
        assertNull(AccountManager.getInstance(app).getLoginBean());

        type(screen, R.id.et_sms_code, "orchard123");
        screen.findViewById(R.id.btn_submit).performClick();
        waitForActivity(MainActivity.class);
        LoginBean stored = AccountManager.getInstance(app).getLoginBean();
        assertEquals("10001", stored.user_id);
        assertEquals(stored.user_id, Constants.uid);
        assertTrue(screen.isFinishing());
        // The handler is removed before asserting, so a failing check does not leave it attached
        // to the shared logger.
        okhttp.removeHandler(okhttpLog);
        // Neither the password nor the token the server returned may appear in any captured
        // record.
        assertFalse("the password or token went to the system log", log.stream().anyMatch(line -> line.contains("orchard123") || line.contains(stored.token)));
    }

    @Test
    public void registerFormChecksShowTheirToasts() {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each call submits once, and only one field is invalid each time, so each toast belongs
        // to one check: empty account, a 5-character password ("12345") under the 6 required,
        // mismatched passwords, then an empty invitation code.
        fillRegister(screen, "", "secret1", "secret1", "CO2020");
        assertEquals("请输入账号", lastToast());
        fillRegister(screen, "acct_short", "12345", "12345", "CO2020");
        assertEquals("请输入至少6位的字符密码", lastToast());
        fillRegister(screen, "acct_short", "secret1", "secret2", "CO2020");
        assertEquals("两次密码不一致", lastToast());
        fillRegister(screen, "acct_short", "secret1", "secret1", "");
        assertEquals("请输入邀请码", lastToast());
        // A form that fails its checks keeps the screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void registeredAccountThenLogsIn() {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fillRegister(screen, "acct_new", "secret1", "secret1", "CO2020");
        // A successful register opens the login form and closes itself, and the new credentials
        // then log in.
        BindPhoneActivity login = waitForActivity(BindPhoneActivity.class);
        assertEquals("注册成功", lastToast());
        assertTrue(screen.isFinishing());
        type(login, R.id.et_phone, "acct_new");
        type(login, R.id.et_sms_code, "secret1");
        login.findViewById(R.id.btn_submit).performClick();
        waitForActivity(MainActivity.class);
        assertEquals(Constants.uid, AccountManager.getInstance(app).getUserId());
    }

    @Test
    public void wechatLoginIsStoredAndGoesToMain() throws Exception {
        // WeChat must look installed, or the button only toasts and sends no auth request.
        installWeChat();
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.btn_wx_login).performClick();
        assertEquals("login", sentAuthRequest().state);
        wechatAnswers("wx-login-code");
        waitForActivity(MainActivity.class);
        // Asking the server again with the same code yields the same user as the app stored, since
        // the user is created only on first use.
        assertEquals(userOfWechatCode("wx-login-code"), AccountManager.getInstance(app).getUserId());
    }

    @Test
    public void bindWechatNeedsWechatThenBindsItToTheAccount() throws Exception {
        String uid = storeLogin().user_id;
        ActivationWxActivity screen = openLink("ddou://bind-wechat");
        screen.findViewById(R.id.btn_submit).performClick();
        // Without WeChat installed, the click is refused with a toast and no request is sent.
        assertEquals("请先安装微信", lastToast());

        installWeChat();
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("activation", sentAuthRequest().state);
        WXEntryActivity entry = wechatAnswers("wx-bind-code");
        waitFor("bindWechat", entry::isFinishing);
        // After binding, the WeChat user behind the code is the logged-in account.
        assertEquals(uid, userOfWechatCode("wx-bind-code"));
    }

    @Test
    public void bindPhoneWithSliderSmsCodeAndCountdown() {
        TestScheduler clock = new TestScheduler();
        // The SMS countdown's timer then runs only when the test moves this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The WeChat user is created on the server before the screen is given its unionid.
        userOfWechatCode("wx-phone-code");
        Intent intent = new Intent(app, BindWxActivity.class).putExtra("unionid", "wx_wx-phone-code");
        BindWxActivity screen = Robolectric.buildActivity(BindWxActivity.class, intent).setup().get();
        TextView send = screen.findViewById(R.id.btn_send);
        MyWebView slider = screen.findViewById(R.id.wv_web);
        type(screen, R.id.et_phone, "13900000008");
        send.performClick();
        // The first send happens before the slider is solved and only yields this toast; the
        // leading space is part of the text.
        assertEquals(" 请向右移动滑块", lastToast());

        // the slider page hands its result to the bridge it was given
        android.webkit.WebView page = (android.webkit.WebView) slider.getView();
        ((MyWebView) shadowOf(page).getJavascriptInterface("js_android"))
                .getSlideData("{\"sessionId\":\"s1\",\"sig\":\"g1\",\"token\":\"t1\",\"scene\":\"nc_message\"}");
        send.performClick();
        waitFor("the countdown", () -> {
            // triggerActions runs what is due without moving the clock, so the countdown shows its
            // first value of 60 seconds and the button stays disabled.
            clock.triggerActions();
            return "60秒后重新获取".equals(send.getText().toString()) && !send.isEnabled();
        });
        // Moving 60 virtual seconds runs the countdown out, and idling the main looper lets the
        // view updates posted there run before the checks.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());

        // the same slider result again is refused with -26: the slider reloads and its result is dropped
        send.performClick();
        waitFor("the slider reload", () -> shadowOf(page).getReloadInvocations() == 1);
        // After the reload, the dropped slider result leaves no request to resend.
        assertNull(slider.getSmsCodeReq());

        // The server hands out the code it sent, and after a successful bind the code is used up,
        // so the lookup returns null.
        type(screen, R.id.et_sms_code, server.smsCode("13900000008"));
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor("bindPhone", screen::isFinishing);
        assertNull(server.smsCode("13900000008"));
    }

    @Test
    public void bindAlipayPostsTheBindingAndCloses() throws Exception {
        storeLogin();
        // This object is registered for BindAliPayReq, and the finally block unregisters it so a
        // failed wait leaves no subscriber on the shared bus.
        EventBus.getDefault().register(this);
        try {
            BindAliPayActivity screen = openLink("ddou://bind-alipay");
            screen.findViewById(R.id.btn_submit).performClick();
            waitFor("the binding", () -> aliPosted != null);
            assertTrue(screen.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertFalse(aliPosted.authCode.isEmpty());
        UserInfoBean[] user = new UserInfoBean[1];
        // The server's user info must now report Alipay as bound (bindAli 1).
        Api.getInstance(app).getUserInfo().subscribe(u -> user[0] = u);
        waitFor("user info", () -> user[0] != null);
        assertEquals(1, user[0].bindAli);
    }

    /**
     * With the default posting mode, this runs on whichever thread posts the request.
     */
    @Subscribe
    public void onAlipayBound(BindAliPayReq req) {
        aliPosted = req;
    }

    @Test
    public void reply401LogsOutAndOpensLogin() {
        LoginBean login = storeLogin();
        // The stored token is replaced so that the next request is refused with 401.
        login.token = "expired";
        AccountManager.getInstance(app).setLoginBean(login);
        Robolectric.buildActivity(BindAliPayActivity.class).setup().get().findViewById(R.id.btn_submit).performClick();
        // The refusal must open the login screen and drop the stored login.
        waitForActivity(LoginActivity.class);
        assertNull(AccountManager.getInstance(app).getLoginBean());
    }

    /**
     * Sets the text directly; the id must belong to a TextView or a subclass such as EditText, or
     * the cast fails.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * The register form reuses the login form's ids: et_phone is the account and et_sms_code the
     * password. Each call clicks submit, making one attempt.
     */
    private static void fillRegister(RegisterActivity screen, String account, String password, String again, String invite) {
        type(screen, R.id.et_phone, account);
        type(screen, R.id.et_sms_code, password);
        type(screen, R.id.et_sure_password, again);
        type(screen, R.id.et_yq, invite);
        screen.findViewById(R.id.btn_submit).performClick();
    }

    /** The auth request that the app sent to WeChat. */
    private SendAuth.Req sentAuthRequest() {
        // getNextStartedActivity takes the oldest started intent not yet read, so it is read once
        // per auth request.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(MMessageActV2.MM_ENTRY_PACKAGE_NAME, sent.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req();
        // The auth request, including its state, is rebuilt from the extras the app sent.
        req.fromBundle(sent.getExtras());
        return req;
    }

    /** WeChat grants the auth and answers the app's WXEntryActivity with the code. */
    private WXEntryActivity wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is WeChat's success code.
        resp.errCode = 0;
        resp.code = code;
        // The state is copied from Constants so it matches the flow the app started.
        resp.state = Constants.state;
        return wechatAnswers(resp);
    }

    /** The user id that the server gives the WeChat user of the code (created on first use). */
    private String userOfWechatCode(String code) {
        AuthWechatReq req = new AuthWechatReq();
        req.code = code;
        String[] uid = new String[1];
        // The reply may arrive on another thread, so the id is held in an array and awaited below.
        Api.getInstance(app).authWx(req).subscribe(bean -> uid[0] = bean.user_id);
        waitFor("authWechat", () -> uid[0] != null);
        return uid[0];
    }
}
