package com.base.library.http;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.RealmObject;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Subclasses supply the base URL, timeout, timeout unit and an extra interceptor.
 */
public abstract class BaseApiClient {

    protected Retrofit mRetrofit;
    protected OkHttpClient mOkHttpClient;

    protected abstract TimeUnit getTimeOutUnit();

    protected abstract long getTimeOut();

    protected abstract String getBaseUrl();

    protected abstract Interceptor getInterceptor();

    protected Context context;

    public Context getContext() {
        return context;
    }

    /**
     * Built lazily on the first call. Later calls return the latest Retrofit and ignore their
     * context. OkHttpManager is a process-wide singleton, so the timeout and interceptor of the
     * first client built anywhere apply to every client.
     */
    protected Retrofit getRetrofit(Context mContext) {
        if (mRetrofit == null) {
            context = mContext;
            mOkHttpClient = OkHttpManager.getInstance(mContext, getTimeOut(), getTimeOutUnit(), getInterceptor()).getOkHttpClient();
            mRetrofit = createRetrofit(mOkHttpClient);
        }
        return mRetrofit;
    }

    public void updateRetrofit() {
        addInterceptor(getInterceptor());
    }

    /**
     * Needs getRetrofit to have run first, since mOkHttpClient is null until then. A built client's
     * interceptors can't change, so the client and Retrofit are rebuilt with it; services created
     * from the old Retrofit keep the old client.
     */
    public void addInterceptor(Interceptor interceptor) {
        mOkHttpClient = mOkHttpClient.newBuilder().addInterceptor(interceptor).build();
        mRetrofit = createRetrofit(mOkHttpClient);
    }

    public Retrofit createRetrofit(OkHttpClient mOkHttpClient) {
        return new Retrofit.Builder().baseUrl(getBaseUrl()).addConverterFactory(createJsonConverter())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient).build();
    }

    protected Converter.Factory createJsonConverter() {
        Gson json = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }

            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Skips only fields declared on RealmObject itself, so Realm's internal state
                // stays out of the JSON while subclass fields are still serialized.
                return f.getDeclaringClass().equals(RealmObject.class);
            }
        }).create();
        return UnGsonConverterFactory.create(json);
    }


}
