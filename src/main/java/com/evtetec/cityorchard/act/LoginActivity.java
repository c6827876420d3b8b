/*
 * Drives the login screen. initView stores the layout binding, and initData reads it to wire the
 * two buttons after registering with EventBus and creating the WeChat API object that wxLogin
 * needs. The WeChat button sends an authorization request for user info tagged "login" and puts
 * the same tag into Constants.state; the account link opens BindPhoneActivity. The screen finishes
 * itself when a FinishActivityBean naming it arrives on the main thread.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;

import com.base.library.router.RouterManager;
import com.evtetec.cityorchard.MainBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.FinishActivityBean;
import com.evtetec.cityorchard.databinding.ActivityLoginBinding;
import com.evtetec.cityorchard.utils.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login: WeChat (finished by WXEntryActivity) or account and password (BindPhoneActivity). MainActivity
 * closes this screen once a login is in place.
 */
public class LoginActivity extends MainBaseActivity {

    private ActivityLoginBinding mBinding;
    private IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = getViewDataBinding();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this, "", false);
        api.registerApp("");
        mBinding.btnWxLogin.setOnClickListener(v -> wxLogin());
        mBinding.tvAccountLogin.setOnClickListener(v -> RouterManager.startToAct(mContext, BindPhoneActivity.class));
    }

    private void wxLogin() {
        // When WeChat is missing, nothing is sent and the user only sees a prompt to install it.
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            // WXEntryActivity reads the flow from here when WeChat answers.
            Constants.state = "login";
            api.sendReq(req);
        } else {
            showMessage("请先安装微信");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishActivityBean finishActivityBean) {
        // Only an exact match closes this screen; other names, or a null name, fall through
        // because equals on the literal returns false.
        if ("LoginActivity".equals(finishActivityBean.name)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the register call in initData, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
