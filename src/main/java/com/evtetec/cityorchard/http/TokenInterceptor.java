package com.evtetec.cityorchard.http;

import android.content.Context;

import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.utils.AesUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    private String token = "";
    private Context mContext;

    public TokenInterceptor(Context context) {
        this.mContext = context;
    }

    /**
     * 设置请求头中的 token
     *
     * @param token
     */
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Login state is read on every request, so a new login applies without rebuilding the
        // client. When a login bean exists, it overrides any value given to setToken. The headers
        // are this request's own: requests run on several threads, and without a login no ts or
        // sign is sent.
        String token = this.token;
        String ts = "";
        String sign = "";
        LoginBean loginBean = AccountManager.getInstance(mContext.getApplicationContext()).getLoginBean();
        if (loginBean != null) {
            token = loginBean.token;
            // sign is computed from this same ts string, so both headers come from one call.
            ts = String.valueOf(System.currentTimeMillis());
            sign = AesUtil.encrypt(AesUtil.ENCRYPT_KEY, ts);
        }

        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends, so a request that already carries these names is sent with
        // duplicates.
        builder.addHeader("token", token);
        builder.addHeader("ts", ts);
        builder.addHeader("sign", sign);

        return chain.proceed(builder.build());
    }
}
