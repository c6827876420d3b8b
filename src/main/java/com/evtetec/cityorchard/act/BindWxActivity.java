/*
 * Binds a phone number to a WeChat account, identified by the "unionid" intent extra, using an SMS
 * code obtained after a check inside the wvWeb view. getSmsCode takes the request that wvWeb
 * prepares, adds the phone and asks for an SMS; on success it starts a 60-second resend countdown
 * held in disposable. submit sends the phone, code and unionid to the bind endpoint and closes the
 * screen on success. For either call, error code -26 reloads wvWeb and clears its stored request,
 * so the check must be done again.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.MainTopBarBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.bean.SmsCode;
import com.evtetec.cityorchard.databinding.ActivityBindWxBinding;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.request.BindPhoneReq;
import com.evtetec.cityorchard.request.SmsCodeReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class BindWxActivity extends MainTopBarBaseActivity {

    private String captchaId;
    private IWXAPI api;
    private ActivityBindWxBinding mBinding;
    /**
     * Subscription of the running resend countdown, kept so onDestroy can stop it.
     */
    private Disposable disposable;
    @Override
    public void initContentView(Bundle savedInstanceState) {
        mBinding = (ActivityBindWxBinding) getContentViewBinding();
        setTitle("绑定手机");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, "", false);
        api.registerApp("");

        getImgCode();
        mBinding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSmsCode();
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
        String smsCode = mBinding.etSmsCode.getText().toString().trim();
        // The phone is validated before the code, so when both are empty only the phone prompt
        // appears.
        if (StringUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(smsCode)) {
            showMessage("请输入短信验证码");
            return;
        }
        BindPhoneReq bindPhoneReq = new BindPhoneReq();
        bindPhoneReq.captcha = smsCode;
        bindPhoneReq.phone = phone;
        // unionid comes from the intent that opened this screen; this class never sets it.
        bindPhoneReq.unionid = getIntentString("unionid");

        Api.getInstance(mContext)
                .bindPhone(bindPhoneReq)
                .subscribe(new FilterSubscriber<LoginBean>(mContext) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After -26 the old request held by wvWeb is discarded, so the next SMS
                        // request waits for a fresh check in the reloaded page.
                        if (code == -26) {
                            mBinding.wvWeb.reload();
                            mBinding.wvWeb.resetSmsCodeReq();
                        }
                        showMessage(error);
                    }
                });
    }

    private void getSmsCode() {
        String phone = mBinding.etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        // A null request means wvWeb has no completed check yet, so the user is prompted to move
        // the slider and nothing is sent.
        SmsCodeReq smsCodeReq = mBinding.wvWeb.getSmsCodeReq();
        if (smsCodeReq == null) {
            showMessage(" 请向右移动滑块");
            return;
        }
        // Only the phone is filled in here; the rest of the request comes from wvWeb.
        smsCodeReq.phone = phone;
        Api.getInstance(mContext)
                .captchaSms(smsCodeReq)
                .subscribe(new FilterSubscriber<SmsCode>(mContext) {
                    @Override
                    public void onNext(SmsCode smsCode) {
                        getCodeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (code == -26) {
                            mBinding.wvWeb.reload();
                            mBinding.wvWeb.resetSmsCodeReq();
                        }
                        showMessage(error);
                    }
                });
    }

    /**
     * Counts down on the resend button. interval emits 0, 1, 2 and so on, one second apart and
     * starting at once; take(61) stops after 60, and map turns the ticks into 60 down to 0. The
     * label therefore runs from 60 to 0 over about a minute.
     */
    private void getCodeSuccess() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // aLong is the tick index from 0 to 60; for example, tick 15 shows 45.
                        return 60 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The button is disabled and greyed when the subscription starts, before
                        // the first tick, so a second request cannot be sent during the countdown.
                        mBinding.btnSend.setEnabled(false);
                        mBinding.btnSend.setTextColor(getResources().getColor(R.color.black3));
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mBinding.btnSend.setText(aLong + "秒后重新获取");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Completion after the 0 tick re-enables the button and restores its
                        // colour and label.
                        mBinding.btnSend.setEnabled(true);
                        mBinding.btnSend.setTextColor(getResources().getColor(R.color.mainColor));
                        mBinding.btnSend.setText("获取验证码");
                    }
                });

    }

    private void getImgCode() {

    }

    @Override
    protected void onDestroy() {
        // 解决Webview内存泄漏方案
        mBinding.root.removeAllViews();
        mBinding.wvWeb.destroy();
        // Stops the countdown so it no longer updates the destroyed screen.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bind_wx;
    }
}
