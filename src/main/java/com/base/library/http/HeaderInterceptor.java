/*
 * OkHttp interceptor that adds device model, IMEI, platform, OS version, app version name and
 * build code as headers to each request. The IMEI, version name and build code are read once in
 * the constructor, so every request through one instance carries the same values.
 */
package com.base.library.http;

import android.content.Context;
import android.os.Build;

import com.base.library.utils.PackageUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private Context mContext;

    /**
     * The dash defaults are replaced in the constructor by whatever PackageUtils returns.
     */
    private String imei = "-";
    private String ver = "-";
    private int build;

    public HeaderInterceptor(Context context) {
        mContext = context;
        imei = PackageUtils.getIMEI(context.getApplicationContext());
        ver = PackageUtils.getVersionName(mContext);
        build = PackageUtils.getVersionCode(mContext);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder().addHeader("device", android.os.Build.MODEL).addHeader("imei", imei)
                .addHeader("platform", "Android").addHeader("osver", Build.VERSION.RELEASE).addHeader("appver", ver)
                .addHeader("appbuild", build+"");
        return chain.proceed(builder.build());
    }
}
