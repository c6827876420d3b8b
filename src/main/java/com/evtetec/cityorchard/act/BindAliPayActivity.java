/*
 * Links an Alipay account to the user's account in three hops. A button press fetches an auth-info
 * string from the server, authV2 hands it to the Alipay SDK on a worker thread, and mHandler
 * receives the SDK's result map on the main thread and sends the extracted auth code to the bind
 * endpoint. On success the request object is posted on the default EventBus and the screen closes;
 * server errors are shown as messages. Statistics events are logged for the submit and back
 * presses.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.baidu.mobstat.StatService;
import com.evtetec.cityorchard.MainTopBarBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.databinding.ActivityBindAliPayBinding;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.request.BindAliPayReq;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindAliPayActivity extends MainTopBarBaseActivity {

    private ActivityBindAliPayBinding mBinding;

    // Extracts the auth_code from the Alipay auth result and binds it to the account
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            Map<String, String> resultMap = (Map<String, String>) msg.obj;

            // resultStatus 9000 is a granted authorisation. A cancelled or failed one binds nothing.
            if (!"9000".equals(resultMap.get("resultStatus"))) {
                return;
            }
            final BindAliPayReq bindAliPayReq = new BindAliPayReq();
            String result = resultMap.get("result");
            // The result string is made of &-separated key=value pairs, and the first pair
            // starting with auth_code= supplies the code; for example,
            // "success=true&auth_code=A1&user_id=9" gives "A1". If no pair matches, authCode keeps
            // its default value.
            for (String s : result.split("&")) {
                if (s.startsWith("auth_code=")) {
                    bindAliPayReq.authCode = s.replace("auth_code=", "");
                    break;
                }
            }
            Api.getInstance(mContext)
                    .bindAliPay(bindAliPayReq)
                    .subscribe(new FilterSubscriber<Boolean>(mContext) {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            // Posting the bind request itself lets other EventBus subscribers
                            // learn of the new binding; the screen then closes.
                            EventBus.getDefault().post(bindAliPayReq);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showMessage(error);
                        }
                    });
        }
    };

    @Override
    public void initContentView(Bundle savedInstanceState) {
        mBinding = (ActivityBindAliPayBinding) getContentViewBinding();
        setTitle("绑定支付宝");
    }

    @Override
    public void onLeftMenuClick(View v) {
        StatService.onEvent(mContext, "event0022", "event0022");
        // The back-press event is logged before the base class handles the press.
        super.onLeftMenuClick(v);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatService.onEvent(mContext, "event0021", "event0021");
                Api.getInstance(mContext)
                        .aliAuthInfo()
                        .subscribe(new FilterSubscriber<String>(mContext) {
                            @Override
                            public void onNext(String s) {
                                // The server-supplied string is passed unchanged to the Alipay SDK
                                // as its auth info.
                                authV2(s);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                showMessage(error);
                            }
                        });
            }
        });
    }

    public void payV2(View view) {
        PayTask alipay = new PayTask(mContext);
        alipay.payV2("", true);
    }

    /**
     * AuthTask.authV2 blocks until the user finishes in Alipay, so it runs on a new thread. Its
     * result is handed back through mHandler, whose handleMessage runs on the main thread that
     * created the handler, and that is where the UI update and the bind request start.
     */
    public void authV2(final String authInfo) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(mContext);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();

    }

    @Override
    public int getContentView() {
        return R.layout.activity_bind_ali_pay;
    }
}
