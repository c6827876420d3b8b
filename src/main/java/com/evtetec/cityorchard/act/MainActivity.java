/*
 * Hosts the four-tab home screen for a logged-in user; with no stored login it opens LoginActivity
 * and closes. For a login, initData builds the BottomBar tabs, passes the user id to AdSdk and
 * NewsSdk, and sets the key in AesUtil. It then starts requests for update status, tab URLs and
 * reading-countdown settings, whose results go to a dialog, EventBus posts or static fields of
 * Constants. The visible tab can be chosen by a tap, by an index query parameter on the launching
 * or a new intent, or by a RouterBean event, and each of these paints the bar black on tab 2 and
 * white otherwise. EventBus registration in initData is paired with unregistration in onDestroy,
 * as is the screen-state receiver.
 */
package com.evtetec.cityorchard.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.aliyun.security.yunceng.android.sdk.YunCeng;
import com.aliyun.security.yunceng.android.sdk.listener.YunCengGetSessionListener;
import com.baidu.mobstat.StatService;
import com.base.library.dialog.CenterDialog;
import com.base.library.router.RouterManager;
import com.base.library.utils.DeviceUtils;
import com.base.library.utils.SharedUtils;
import com.base.library.widget.BottomBar;
import com.evtetec.cityorchard.MainBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.AppUpdate;
import com.evtetec.cityorchard.bean.FinishActivityBean;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.bean.NewBefore;
import com.evtetec.cityorchard.bean.RefreshToken;
import com.evtetec.cityorchard.bean.RouterBean;
import com.evtetec.cityorchard.bean.TabUrl;
import com.evtetec.cityorchard.databinding.ActivityMainBinding;
import com.evtetec.cityorchard.databinding.SmLayoutBinding;
import com.evtetec.cityorchard.dialog.AppUpdateDialog;
import com.evtetec.cityorchard.frag.FeedFragment;
import com.evtetec.cityorchard.frag.GameWebFragment;
import com.evtetec.cityorchard.frag.MineFragment;
import com.evtetec.cityorchard.frag.VideoFragment;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.request.RiskReq;
import com.evtetec.cityorchard.request.UpdateReq;
import com.evtetec.cityorchard.utils.AesUtil;
import com.evtetec.cityorchard.utils.Constants;
import com.evtetec.cityorchard.view.CountdownView;
import com.mob.adsdk.AdSdk;
import com.mob.newssdk.NewsSdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class MainActivity extends MainBaseActivity implements BottomBar.IBottomBarOnClick {
    /**
     * Selected tab index, matching the order tabs are added in initData: 0 GameWebFragment, 1
     * FeedFragment, 2 VideoFragment, 3 MineFragment; taps and intent parameters update it,
     * RouterBean events do not.
     */
    public int curIndex = 0;
    private ActivityMainBinding binding;
    private ScreenBroadcastReceiver mScreenReceiver;
    /**
     * Time in ms of the last back press that showed the exit prompt; it starts at 0, so the first
     * press always prompts.
     */
    private long mExitTime;
    /**
     * Boolean intent extra; when true on a new intent, this screen finishes and LoginActivity is
     * started in its place.
     */
    public static final String TAG_EXIT = "exit";
    /**
     * Created with the activity, so it posts to the main thread; onDestroy clears its callbacks
     * and sets it to null, which is why startHandle checks it before posting.
     */
    private Handler handler = new Handler();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A data URI such as one ending in ?index=2 opens the video tab with a black bar; a
        // missing or non-numeric index makes parseInt throw, which is caught and logged, leaving
        // the tab as it was.
        if(intent.getData() != null){
            try{
                curIndex = Integer.parseInt( intent.getData().getQueryParameter("index"));
                binding.bottomBar.showSubPage(curIndex);
                if(curIndex == 2){
                    binding.bottomBar.setBackgroundColor(getResources().getColor(R.color.black));
                }else{
                    binding.bottomBar.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        //exit
        if(intent.getBooleanExtra(TAG_EXIT, false)) {
            // This check runs after the index handling, so one intent can do both; here the home
            // screen closes and the login screen replaces it.
            finish();
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * Schedules one token refresh after timer × 900 ms (timer 10 gives 9000 ms), using the login
     * read at call time; nothing is scheduled without a login or once onDestroy has nulled the
     * handler. On success the new token goes to Api's Retrofit setup, the login's token, expiry
     * and key are replaced, AesUtil.ENCRYPT_KEY is rebuilt from the new key, and the updated login
     * is saved back through AccountManager.
     */
    private void startHandle(int timer){
        LoginBean loginBean = AccountManager.getInstance(mContext).getLoginBean();
        if(loginBean != null && handler != null){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Api.getInstance(mContext)
                            .refreshToken(loginBean.token)
                            .subscribe(new FilterSubscriber<RefreshToken>(mContext) {
                                @Override
                                public void onNext(RefreshToken refreshToken) {
                                    Api.getInstance(mContext).updateRetrofit(refreshToken.token);
                                    loginBean.token = refreshToken.token;
                                    loginBean.tokenExp = refreshToken.tokenExp;
                                    loginBean.encryptKey = refreshToken.encryptKey;
                                    AesUtil.ENCRYPT_KEY = AesUtil.decrypt("", loginBean.encryptKey);
                                    AccountManager.getInstance(mContext).setLoginBean(loginBean);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                }
            }, timer * 900L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so a flagged device reports again each time it
        // returns to this screen.
        reportRiskyDevice();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Registered before the login check, so both the logged-in path and the finish path have a
        // subscription for onDestroy to unregister.
        EventBus.getDefault().register(this);

        // The privacy dialog shows until the user agrees. Only the agree button stores false.
        // Without a login the screen closes at once, so the dialog waits for the next start.
        if(AccountManager.getInstance(mContext).getLoginBean() != null && (boolean) SharedUtils.getData(mContext,"home_dialog", true)){
            showDialog();
        }

        LoginBean loginBean = AccountManager.getInstance(mContext).getLoginBean();
        if (loginBean != null) {
            h5BaseUrl();
            AdSdk.getInstance().setUserId(loginBean.user_id);
            NewsSdk.getInstance().setUserId(loginBean.user_id);

            // ENCRYPT_KEY is a static read by other code; it is derived from the stored login's
            // encryptKey each time this screen sets up, and startHandle replaces it after a
            // refresh.
            AesUtil.ENCRYPT_KEY = AesUtil.decrypt("", loginBean.encryptKey);

            // Tabs are added in order 0 to 3, and create(0) opens the first one, which is why
            // curIndex starts at 0.
            binding.bottomBar.init(getSupportFragmentManager(), R.id.fragment)
                    .addItem("种树", getResources().getDrawable(R.drawable.bottom_bar_selected_01), new GameWebFragment(), false)
                    .addItem("看看", getResources().getDrawable(R.drawable.bottom_bar_selected_03), new FeedFragment(), false)
                    .addItem("小视频", getResources().getDrawable(R.drawable.bottom_bar_selected_05), new VideoFragment(), false)
                    .addItem("我的", getResources().getDrawable(R.drawable.bottom_bar_selected_02), new MineFragment(), false)
                    .create(0);
            binding.bottomBar.setOnBottomBarOnClick(this);

            // Both requests run asynchronously; their results arrive later in the subscriber
            // callbacks, after initData has returned.
            appUpdate();
            tabUrl();

            //注册屏幕状态广播
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            // Registered only on the logged-in path; onDestroy unregisters only when this field is
            // non-null, which keeps the two in step.
            mScreenReceiver = new ScreenBroadcastReceiver();
            registerReceiver(mScreenReceiver, filter);

            // Posts FinishActivityBean events naming the login and activation screens; this
            // class's own subscriber reacts only to the name MainActivity, so these posts do not
            // close it.
            EventBus.getDefault().post(new FinishActivityBean("LoginActivity"));
            EventBus.getDefault().post(new FinishActivityBean("ActivationWxActivity"));

            initReadingCountdown();

            // Same index handling as onNewIntent, applied to the intent that created the activity;
            // it runs after create(0), so a valid index replaces the first tab.
            if(getIntent().getData() != null){
                try{
                    curIndex = Integer.parseInt( getIntent().getData().getQueryParameter("index"));
                    binding.bottomBar.showSubPage(curIndex);
                    if(curIndex == 2){
                        binding.bottomBar.setBackgroundColor(getResources().getColor(R.color.black));
                    }else{
                        binding.bottomBar.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } else {
            // Without a login none of the setup above runs, so no tabs, receiver or requests exist
            // on this path.
            RouterManager.startToAct(mContext, LoginActivity.class);
            finish();
        }

        //对 UI 进行渲染之后做一些事情的方法，addIdleHandler ,这样可以把一些任务延迟执行
        Looper.myQueue().addIdleHandler(() -> {
            binding.bottomBar.invalidate();
            // Returning false removes this idle handler after one run, so the bar is redrawn once,
            // when the main queue first goes idle after setup.
            return false;
        });
    }

    /**
     * 处理从Activity中调用的fragment中的startActivityForResult回调
     * <p>
     * 规定requestCode 的高16位记录 fragmentId, 低16位用来记录 activity 传过来的 requestCode
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentManager fm = getSupportFragmentManager();
        // Worked example: requestCode 0x00020005 shifts to 2, the decrement gives list position 1,
        // and handleResult passes request code 5 to that fragment. A high part of 0 means no
        // fragment receives the result.
        int index = requestCode >> 16;
        if (index != 0) {
            index--;
            List<Fragment> fragments = fm.getFragments();
            // An index outside the manager's current fragment list ends the method without
            // delivering anything.
            if (index < 0 || index >= fragments.size()) {
                return;
            }
            Fragment frag = fragments.get(index);
            if (frag == null) return;
            else {
                handleResult(frag, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Passes the low 16 bits as the request code to the fragment, then recursively to each
     * non-null child fragment, depth first, so nested fragments receive the same result.
     */
    private void handleResult(Fragment frag, int requestCode, int resultCode, Intent data) {
        frag.onActivityResult(requestCode & 0xffff, resultCode, data);
        List<Fragment> frags = frag.getChildFragmentManager().getFragments();
        for (Fragment f : frags) {
            if (f != null) {
                handleResult(f, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Requests a session token from the security SDK asynchronously; the callback sends it with
     * the handset description to the risk-record endpoint, ignores the reply body and leaves
     * errors to FilterSubscriber's default handling.
     */
    public void getDeviceTokenCallback() {
        YunCeng.GetSessionWithCallback(new YunCengGetSessionListener() {
            @Override
            public void OnGetSessionFinished(String session) {
                // 获取防控数据回调
                RiskReq req = new RiskReq();
                req.deviceDesc = DeviceUtils.getHandSetInfo();
                req.deviceToken = session;
                Api.getInstance(mContext).riskRecord(req)
                        .subscribe(new FilterSubscriber<Object>(mContext) {
                            @Override
                            public void onNext(Object o) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        });
    }

    private void reportRiskyDevice() {
        //手机为模拟器或者非常用机型则认为是危险设备
        boolean isSimulator = DeviceUtils.isEmulator(mContext) || !DeviceUtils.isCommonly();
        // A device that passes both checks makes no network call here.
        if (isSimulator) {
            getDeviceTokenCallback();
        }
    }

    /**
     * Fetches the reading-reward settings, stores the article URL, digest and limit seconds in
     * Constants statics, then gives NewsSdk the CountdownView class, a full-size centered layout
     * and a listener. The countdown length is the limit minus the seconds already counted: a limit
     * of 30 with 12 counted starts at 30 − 12 = 18.
     */
    private void initReadingCountdown() {
        Api.getInstance(mContext)
                .newsBefore()
                .subscribe(new FilterSubscriber<NewBefore>(mContext) {
                    @Override
                    public void onNext(NewBefore newBefore) {

                        Constants.articleDetailsUrl = newBefore.detailUrl;
                        Constants.articleDigest = newBefore.digest;
                        Constants.mMaxSeconds = newBefore.limitTime;

                        /* 1.配置阅读倒计时的样式 */
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);

                        /* 2.配置阅读倒计时的样式 */
                        NewsSdk.getInstance().configReadingCountdown(CountdownView.class, params,
                                new NewsSdk.ReadingCountdownListener() {
                                    @Override
                                    public void onReadingStart(NewsSdk.ReadingCountdownHandler readingCountdownHandler,
                                            final String article, String articleTitle, int position) {
                                        StatService.onEvent(mContext, "event0017", "event0017");
                                        //阅读红包模式定时器控制
                                        if (1 == position || 2 == position) {
                                            // The cast drops the fraction of the counted seconds,
                                            // so 12.7 becomes 12 before the subtraction.
                                            Constants.mCurSeconds = (int) Constants.mCurSeconds;

                                            int countdown = Constants.mMaxSeconds - (int) Constants.mCurSeconds;

                                            // A limit of zero or less means no countdown starts at
                                            // all.
                                            if (Constants.mMaxSeconds > 0) {
                                                readingCountdownHandler.startCountdown(countdown, 5, Constants.articleDigest);
                                            }
                                        }

                                    }

                                    @Override
                                    public void onReadingPause(String url, String title, int position) {

                                    }

                                    @Override
                                    public void onReadingResume(NewsSdk.ReadingCountdownHandler readingCountdownHandler,
                                                                String url, String title, int position) {
                                        // A null handler ends the resume path before any countdown
                                        // work; onReadingStart has no such check.
                                        if (readingCountdownHandler == null) {
                                            return;
                                        }

                                        //阅读红包模式定时器控制
                                        Constants.mCurSeconds = (int)Constants.mCurSeconds;

                                        int countdown = Constants.mMaxSeconds - (int)Constants.mCurSeconds;
                                        if (Constants.mMaxSeconds > 0) {
                                            readingCountdownHandler.startCountdown(countdown, 5, Constants.articleDigest);
                                        }
                                    }

                                    @Override
                                    public void onReadingEnd(String url, String title, int position) {

                                    }

                                    @Override
                                    public void onReward(NewsSdk.ReadingRewardHandler readingRewardHandler,
                                                         String articleUrl, String articleTitle, int adPosition, Object itemData) {
                                        // Reports the reward as granted and resets the counted
                                        // seconds to zero, so the next countdown runs the full
                                        // limit again.
                                        readingRewardHandler.setRewardResult(true);
                                        Constants.mCurSeconds = 0f;
                                    }
                                });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Builds the consent text by appending two clickable spans, one opening PrivacyActivity and
     * one opening UserRouterActivity, between plain text pieces. The dialog cannot be closed by
     * back or an outside touch, so the user has to press one of its two buttons.
     */
    private void showDialog() {
        CenterDialog centerDialog = new CenterDialog(mContext, R.layout.sm_layout, false, false);
        SmLayoutBinding smLayoutBinding = centerDialog.getViewBinding();

        String appName = getString(R.string.app_name);

        smLayoutBinding.value.setText("欢迎您使用" + appName + "!\n我们非常重视保护您的个人信息和隐私安全。在您使用我们的产品和服务前，请您务必仔细阅读并充分了解");

        SpannableString spanStr = new SpannableString("《隐私政策》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouterManager.startToAct(mContext, PrivacyActivity.class);
            }
        };
        // The span covers the whole bracketed title, from 0 to its length; with
        // EXCLUSIVE_EXCLUSIVE, text appended after it does not join the link.
        spanStr.setSpan(clickableSpan, 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        smLayoutBinding.value.append(spanStr);

        smLayoutBinding.value.append("和");

        SpannableString spanStr2 = new SpannableString("《用户协议》");
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouterManager.startToAct(mContext, UserRouterActivity.class);
            }
        };
        spanStr2.setSpan(clickableSpan2, 0, spanStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        smLayoutBinding.value.append(spanStr2);

        smLayoutBinding.value.append("。\n您点击【同意】，既表示您或您的监护人已阅读并同意上述条款。如您点击【不同意】，将可能导致不能继续使用我们的产品和服务。");

        //使其可点击
        smLayoutBinding.value.setMovementMethod(LinkMovementMethod.getInstance());

        smLayoutBinding.queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedUtils.saveData(mContext, "home_dialog", false);
                centerDialog.dismiss();
            }
        });

        smLayoutBinding.quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining leaves the stored flag at its default, so the dialog returns on the
                // next logged-in start, and this screen closes.
                centerDialog.dismiss();
                finish();
            }
        });
        centerDialog.show();
        centerDialog.setCancelable(false);
        centerDialog.setCanceledOnTouchOutside(false);
    }

    private void tabUrl() {
        // The version name gets a v prefix, so a version name of 1.2.0 is sent as v1.2.0.
        String version = "v" + DeviceUtils.getVersionName(mContext);
        Api.getInstance(mContext)
                .tabUrl(version)
                .subscribe(new FilterSubscriber<TabUrl>(mContext) {
                    @Override
                    public void onNext(TabUrl tabUrl) {
                        // The reply is rebroadcast on EventBus for whichever subscribers take
                        // TabUrl; on failure the inherited error text is shown.
                        EventBus.getDefault().post(tabUrl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                    }
                });
    }

    private void appUpdate() {
        //判断版本
        UpdateReq uReq = new UpdateReq();
        // Sends the installed version code; only a reply status of 0 opens AppUpdateDialog, and
        // other statuses do nothing here.
        uReq.versionCode = DeviceUtils.getVersionCode(mContext);
        Api.getInstance(mContext)
                .appUpdate(uReq)
                .subscribe(new FilterSubscriber<AppUpdate>(mContext) {
                    @Override
                    public void onNext(AppUpdate appUpdate) {
                        //status=0是可更新
                        if (appUpdate.status == 0)
                            new AppUpdateDialog(mContext, appUpdate).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the last prompt records the time and shows the prompt
        // again; a press within 2000 ms goes to the default back handling and leaves the screen.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            mExitTime = System.currentTimeMillis();
            showMessage("再按一次退出程序");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onClickBar(View v, int tag) {
        // tag is the tab position in the order added in initData; tabs 1 and 2 also log a
        // statistics event, and tab 2 gets the black bar.
        curIndex = tag;
        binding.bottomBar.showSubPage(tag);
        if (tag == 1) {
            //看看 文章新闻
            StatService.onEvent(mContext, "event0032", "event0032");
        }else if (tag == 2) {
            //小视频
            StatService.onEvent(mContext, "event0034", "event0034");
        }

        if(tag == 2){
            binding.bottomBar.setBackgroundColor(getResources().getColor(R.color.black));
        }else{
            binding.bottomBar.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }
    /**
     * Screen off stores the current time under splashAdTime; screen on opens SplashAdActivity once
     * more than 3 × 60 × 1000 = 180000 ms have passed since then. With no stored time the default
     * 0 makes the gap huge, so the first screen-on opens it.
     */
    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                long time = (long) SharedUtils.getData(mContext, "splashAdTime", 0L);
                if (System.currentTimeMillis() - time > 3 * 60 * 1000) {
                    RouterManager.startToAct(mContext, SplashAdActivity.class);
                }
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                SharedUtils.saveData(mContext, "splashAdTime", System.currentTimeMillis());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(handler != null){
            // Clears any pending token refresh from startHandle; setting the field to null then
            // stops startHandle from scheduling another one.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (mScreenReceiver != null) {
            unregisterReceiver(mScreenReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishActivityBean finishActivityBean) {
        // Closes this screen only for an event naming MainActivity; events for other screens pass
        // through untouched.
        if(finishActivityBean != null && finishActivityBean.name.equals("MainActivity")){
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RouterBean routerBean) {
        // Switches the visible tab and bar color but leaves curIndex unchanged, unlike selection
        // by tap or by intent.
        binding.bottomBar.showSubPage(routerBean.index);
        if(routerBean.index == 2){
            binding.bottomBar.setBackgroundColor(getResources().getColor(R.color.black));
        }else{
            binding.bottomBar.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    private void h5BaseUrl(){
    }
}
