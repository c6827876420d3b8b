/*
 * Registers an account from the form fields and then moves on to BindPhoneActivity. submit checks
 * the fields in a fixed order and stops at the first failure with a message. Only when every check
 * passes does it build a RegisterReq and send it through Api. On success it shows a message, opens
 * the phone-binding screen and finishes itself, and on failure it shows the subscriber's error
 * text.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.MainBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.databinding.ActivityRegisterBinding;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.request.RegisterReq;

public class RegisterActivity extends MainBaseActivity {
    private ActivityRegisterBinding binding;
    @Override
    public void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.back.setOnClickListener(view -> finish());
        binding.btnSubmit.setOnClickListener(view -> submit());
    }

    /**
     * The checks run as account, password, password length, confirmation match, then invitation
     * code. For example, a password of "abc12" stops at the length check (5 < 6) before it is
     * compared with the confirmation.
     */
    private void submit(){
        String username=binding.etPhone.getText().toString().trim();
        // The password comes from the etSmsCode field. Trimming here means that leading or
        // trailing spaces never count toward the six-character minimum.
        String password=binding.etSmsCode.getText().toString().trim();
        String surePassword=binding.etSurePassword.getText().toString().trim();
        String invitationCode=binding.etYq.getText().toString().trim();
        if(StringUtils.isEmpty(username)){
            showMessage("请输入账号");
            return;
        }
        if(StringUtils.isEmpty(password)){
            showMessage("请输入密码");
            return;
        }
        if(password.length()<6){
            showMessage("请输入至少6位的字符密码");
            return;
        }
        if(!password.equals(surePassword)){
            showMessage("两次密码不一致");
            return;
        }
        if(StringUtils.isEmpty(invitationCode)){
            showMessage("请输入邀请码");
            return;
        }
        // Only username, password and invitation_code are set, and the confirmation value is not
        // sent.
        RegisterReq req=new RegisterReq();
        req.password=password;
        req.username=username;
        req.invitation_code=invitationCode;
        Api.getInstance(mContext).register(req)
                .subscribe(new FilterSubscriber<LoginBean>(mContext) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        showMessage("注册成功");
                        // Finishing after the navigation means that Back from the phone-binding
                        // screen does not return to the filled-in form.
                        RouterManager.startToAct(mContext, BindPhoneActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, and the inherited error field it leaves behind
                        // is what gets shown.
                        super.onError(e);
                        showMessage(error);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        binding.root.removeAllViews();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }
}
