/*
 * Lazily created singleton like Api, wired to CommonService, which declares no endpoints, so its
 * proxy exposes no requests; the overrides supply a 30-second timeout and an empty base URL.
 */
package com.evtetec.cityorchard.http;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * 公共 api
 */
public class CommonApi extends BaseApi {

    private static volatile CommonApi instance;

    protected final CommonService service;

    private CommonApi(Context context) {
        this.service = getRetrofit(context).create(CommonService.class);
    }

    public static CommonApi getInstance(Context context) {
        if (instance == null) {
            synchronized (CommonApi.class) {
                if (instance == null) {
                    // Stores the context passed in, unlike Api, which passes the application
                    // context.
                    instance = new CommonApi(context);
                }
            }
        }
        return instance;
    }

    @Override
    protected TimeUnit getTimeOutUnit() {
        return TimeUnit.SECONDS;
    }

    @Override
    protected String getBaseUrl() {
        return "";
    }

    @Override
    protected long getTimeOut() {
        return 30L;
    }

}
