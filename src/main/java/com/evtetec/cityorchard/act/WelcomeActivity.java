/*
 * Splash screen that waits for a network connection, then refreshes a saved login's token,
 * requests permissions, shows a splash ad and finally opens the main or login screen. init starts
 * this chain, and reloadData reruns it from the no-network view. A failed refresh still goes on to
 * the ad step, and refused permissions skip the ad; the ad's click, dismiss and error callbacks
 * end in next(), which opens the next activity and leaves this one.
 */
package com.evtetec.cityorchard.act;

import android.Manifest;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.utils.NetworkUtils;
import com.evtetec.cityorchard.MainBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.bean.RefreshToken;
import com.evtetec.cityorchard.databinding.ActivityWelcomeBinding;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.manager.AdManager;
import com.evtetec.cityorchard.utils.AesUtil;
import com.mob.adsdk.AdSdk;
import com.mob.newssdk.NewsSdk;

/**
 * @Function: 欢迎界面
 */
public class WelcomeActivity extends MainBaseActivity {

    private ActivityWelcomeBinding viewBinding;
    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        viewBinding = getViewDataBinding();
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        init();
    }

    @Override
    public void reloadData(final View view) {
        init();
    }

    private void init() {
        if (!NetworkUtils.isConnected(mContext)) {
            showNoNetWorkView();
            return;
        }
        showSuccess();
        LoginBean loginBean = AccountManager.getInstance(mContext.getApplicationContext()).getLoginBean();
        // Without a saved login the token refresh is skipped. A successful refresh puts the new
        // token into the shared Api client and the saved LoginBean and sets AesUtil.ENCRYPT_KEY
        // from the returned encryptKey. A failed refresh keeps the old values and still moves on
        // to the ads.
        if (loginBean == null) {
            getAdConfig();
        } else {
            Api.getInstance(mContext).refreshToken(loginBean.token)
                    .subscribe(new FilterSubscriber<RefreshToken>(mContext) {
                        @Override
                        public void onNext(RefreshToken token) {
                            Api.getInstance(mContext).updateRetrofit(token.token);
                            loginBean.token = token.token;
                            loginBean.tokenExp = token.tokenExp;
                            loginBean.encryptKey = token.encryptKey;
                            AesUtil.ENCRYPT_KEY = AesUtil.decrypt("", loginBean.encryptKey);
                            AccountManager.getInstance(mContext.getApplicationContext()).setLoginBean(loginBean);
                            getAdConfig();
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getAdConfig();
                        }
                    });
        }
    }

    /**
     * 获取广告配置文件
     */
    private void getAdConfig() {
        AdManager.getInstance(this);
        rxPermission.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    // If the request reports that the permissions were granted, the splash ad
                    // loads. Otherwise a message asks the user to enable them in settings, and the
                    // ad is skipped.
                    if (aBoolean) {
                        loadSplashAd();
                    } else {
                        showMessage("需要获取权限，请在设置中打开");
                        next();
                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key events are consumed, which keeps the user on this screen until next()
        // leaves it.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 加载广告
     */
    private void loadSplashAd() {
        // Showing the ad does nothing. A click, a dismiss or an error each calls next(), which
        // moves on.
        AdManager.getInstance(mContext).loadSplashAd(mContext, viewBinding.container, new AdManager.SplashListener() {
            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onAdClick(View view, int type) {
                next();
            }

            @Override
            public void onAdDismiss() {
                next();
            }

            @Override
            public void onError(String adType, int error, String message) {
                next();
            }
        });
    }

    /**
     * 下一步操作
     */
    private void next() {
        AccountManager accountManager = AccountManager.getInstance(mContext.getApplicationContext());
        // A logged-in user's id is passed to both ad and news SDKs before MainActivity opens;
        // otherwise LoginActivity opens. goBack() then leaves this screen in both cases.
        if (accountManager.checkLogin()) {
            AdSdk.getInstance().setUserId(accountManager.getUserId());
            NewsSdk.getInstance().setUserId(accountManager.getUserId());
            RouterManager.startToAct(mContext, MainActivity.class);
        } else {
            RouterManager.startToAct(mContext, LoginActivity.class);
        }
        goBack();
    }


}
