package com.evtetec.cityorchard.http;

import com.base.library.http.BaseApiClient;

import okhttp3.Interceptor;

/**
 * The app's API clients: every request carries the token headers of one shared TokenInterceptor.
 */
public abstract class BaseApi extends BaseApiClient {

    /**
     * Shared, since OkHttpManager builds one client for the process with the interceptor of the first API.
     */
    private static TokenInterceptor tokenInterceptor;

    @Override
    protected Interceptor getInterceptor() {
        synchronized (BaseApi.class) {
            if (tokenInterceptor == null) {
                tokenInterceptor = new TokenInterceptor(getContext());
            }
            return tokenInterceptor;
        }
    }

    /**
     * The new token goes out with the requests made from now on.
     */
    public void updateRetrofit(String token) {
        ((TokenInterceptor) getInterceptor()).setToken(token);
    }
}
