/*
 * Login screen that sends the typed phone number and password to the phone-login endpoint and, on
 * success, stores the session and moves to the main screen. Both fields are checked for emptiness,
 * phone first, before any request is made; a failed request only shows the server's error text. A
 * register link and a back button sit alongside.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.MainBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.databinding.ActivityBindPhoneBinding;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.request.LoginPhoneReq;
import com.evtetec.cityorchard.utils.Constants;

public class BindPhoneActivity extends MainBaseActivity {

    private ActivityBindPhoneBinding mBinding;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding = getViewDataBinding();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.startToAct(mContext, RegisterActivity.class);
            }
        });
        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String phone = mBinding.etPhone.getText().toString().trim();
        String password = mBinding.etSmsCode.getText().toString().trim();
        // Input is trimmed before the check, so a phone field holding only spaces counts as empty.
        if (StringUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            showMessage("请输入密码");
            return;
        }
        LoginPhoneReq loginPhoneReq = new LoginPhoneReq();
        loginPhoneReq.password = password;
        loginPhoneReq.account = phone;
        Api.getInstance(mContext)
                .loginPhone(loginPhoneReq)
                .subscribe(new FilterSubscriber<LoginBean>(mContext) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // The user id goes into the static Constants.uid and the whole LoginBean
                        // into AccountManager, so both are set by the time MainActivity starts.
                        Constants.uid = loginBean.user_id;
                        AccountManager.getInstance(mContext).setLoginBean(loginBean);
                        RouterManager.startToAct(mContext, MainActivity.class);
                        // Finishing removes this login screen from the back stack, so pressing
                        // back from MainActivity does not return here.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Views are detached from the root before the base class tears the screen down.
        mBinding.root.removeAllViews();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }
}
