/*
 * Receives the results that the WeChat open SDK delivers back to the app and closes itself once
 * each one is handled. onCreate hands the launching intent to the SDK, which calls onReq or
 * onResp. onResp sorts each response by error code and type into pay, share or getAccessToken. Pay
 * and share only show a toast. A login authorization sends its code to the server through Api,
 * either to sign in and open MainActivity or to bind the account, as chosen by the shared static
 * Constants.state. The activity shows no layout, and the network paths close it only after the
 * request completes.
 */
package com.evtetec.cityorchard.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.act.MainActivity;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.request.AuthWechatReq;
import com.evtetec.cityorchard.request.BindWxReq;
import com.evtetec.cityorchard.utils.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI iwxapi;
    private Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as an Activity reference for the subscribers, which use it after the request
        // returns.
        mContext = this;
        // 隐藏标题栏和状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        iwxapi = WXAPIFactory.createWXAPI(this, "", false);
        // handleIntent reads the result carried by the launching intent and reports it to onReq or
        // onResp through this handler.
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from the SDK are only logged by their openId and get no answer; the activity
        // closes at once.
        Log.d("WXEntryActivity", String.valueOf(baseReq.openId));
        finish();
    }

    /**
     * 微信返回结果
     */
    @Override
    public void onResp(BaseResp resp) {
        // ERR_OK goes on to a type-specific handler, and so does a payment's error, which pay()
        // reports. Denial, cancel and every other code close the activity immediately.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Each known result type has its own handler, and an ERR_OK response of any other
                // type leaves the activity open.
                if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {// 支付
                    pay(resp);
                } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {// 分享
                    share(resp);
                } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {// 登录授权
                    getAccessToken(resp);
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            default:
                // Error codes other than denial and cancel reach pay so a payment failure gets a
                // message; other types close without one.
                if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {// 支付
                    pay(resp);
                } else {
                    finish();
                }
                break;
        }
    }

    // 支付返回
    private void pay(BaseResp resp) {
        // ERR_COMM shows the SDK's own errStr message. Every branch finishes the activity.
        if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
            // errStr comes from the SDK response and is shown unchanged.
            Toast.makeText(getApplicationContext(), resp.errStr, Toast.LENGTH_SHORT).show();
            finish();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Toast.makeText(getApplicationContext(), "支付完成", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    // 分享返回
    private void share(BaseResp resp) {
        // Works like pay: the SDK's message for ERR_COMM, a fixed completion or failure toast
        // otherwise, and the activity closes in each case.
        if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
            Toast.makeText(getApplicationContext(), resp.errStr, Toast.LENGTH_SHORT).show();
            finish();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Toast.makeText(getApplicationContext(), "分享完成", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "分享失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * 微信登录授权返回code
     */
    private void getAccessToken(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The cast holds because onResp sends only COMMAND_SENDAUTH responses here; the
                // code is what the request carries to the server.
                String wxCode = ((SendAuth.Resp) baseResp).code;
                AuthWechatReq req = new AuthWechatReq();
                req.code = wxCode;
                // Constants.state selects the flow. "login" authenticates with the code, while
                // "activation" binds the code to Constants.uid, or to the stored login's id when
                // this process has none. Any other state closes the activity.
                if ("login".equals(Constants.state)) {// 登陆
                    // finish is left to the callbacks, so the activity stays open until the
                    // request succeeds or fails.
                    Api.getInstance(mContext).authWx(req).subscribe(new FilterSubscriber<LoginBean>(mContext) {
                        @Override
                        public void onNext(LoginBean loginResBean) {
                            // A null body skips storing and navigation but still closes the
                            // activity.
                            if (loginResBean != null) {
                                // Stored as the account login does, then the home screen opens.
                                Constants.uid = loginResBean.user_id;
                                AccountManager.getInstance(mContext).setLoginBean(loginResBean);
                                RouterManager.startToAct(mContext, MainActivity.class);
                            }
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // super.onError runs first, then the error value inherited from
                            // FilterSubscriber is shown.
                            ToastManager.showMessage(mContext, error);
                            finish();
                        }
                    });
                } else if ("activation".equals(Constants.state)) {// 激活账号
                    BindWxReq bindWxReq = new BindWxReq();
                    bindWxReq.code = wxCode;
                    // StringUtils.isEmpty chooses the id, so an empty Constants.uid falls back to
                    // the stored account just as a missing one does.
                    bindWxReq.uid = StringUtils.isEmpty(Constants.uid) ? AccountManager.getInstance(mContext).getUserId() : Constants.uid;
                    Api.getInstance(mContext).bindWechat(bindWxReq).subscribe(new FilterSubscriber<LoginBean>(mContext) {
                        @Override
                        public void onNext(LoginBean loginResBean) {
                            // The bind response body is not read, and success only closes the
                            // activity.
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastManager.showMessage(mContext, error);
                            finish();
                        }
                    });
                } else {
                    finish();
                }


                break;
            // Denied, cancelled and failed authorizations close without contacting the server.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            default:
                finish();
                break;
        }
    }
}
