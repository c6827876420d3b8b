/*
 * Holds one process-wide OkHttpClient behind a double-checked singleton. The first getInstance
 * call builds it with its timeout and extra interceptor, and later calls return that client
 * whatever arguments they pass. Interceptors run in the order added: signing, headers, the
 * caller's interceptor, HTTP logging, then Chuck capture. The logs therefore show each request
 * after the first three have changed it.
 */
package com.base.library.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.readystatesoftware.chuck.ChuckInterceptor;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * okhttpclient管理类
 */

public class OkHttpManager {
    /**
     * volatile, so a thread that reads it as non-null also sees a fully built manager; the
     * unlocked first check in getInstance relies on this.
     */
    private static volatile OkHttpManager manager;

    private OkHttpClient mOkHttpClient;

    private OkHttpManager(Context context, long time, TimeUnit timeUnit, Interceptor interceptor) {
        mOkHttpClient = createOkHttpClient(context, time, timeUnit, interceptor);
    }

    public static OkHttpManager getInstance(Context context, long time, TimeUnit timeUnit, Interceptor interceptor) {
        if (manager == null) {
            synchronized (OkHttpManager.class) {
                if (manager == null) {
                    manager = new OkHttpManager(context, time, timeUnit, interceptor);
                }
            }
        }
        return manager;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    protected OkHttpClient createOkHttpClient(Context context, long time, TimeUnit timeUnit, Interceptor interceptor) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Headers and bodies (tokens, credentials, device marks) are logged only by a debuggable
        // build; an ordinary build logs nothing.
        loggingInterceptor.setLevel((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // 构建后未加入客户端
        new BasicParamsInterceptor.Builder()
                .addQueryParam("timestamp", String.valueOf(System.currentTimeMillis()))//添加请求时间
                .addQueryParam("devicemark", Build.BRAND + Build.MODEL)//添加设备
                .build();

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .connectTimeout(time, timeUnit)
                .readTimeout(time, timeUnit)
                .writeTimeout(time, timeUnit)
                .addInterceptor(new SignInterceptor())//签名拦截器
                .addInterceptor(new HeaderInterceptor(context))//头部拦截器
                .addInterceptor(interceptor)//插入其他拦截器
                .addInterceptor(loggingInterceptor)//http拦截log
                .addInterceptor(new ChuckInterceptor(context))//其他log拦截器
                .retryOnConnectionFailure(true)//失败重连
                ;
        return builder.build();
    }

    private class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String host, SSLSession session) {
            return true;
        }
    }
}
