/*
 * Base RxJava Observer for API calls that ties an optional loading dialog to the request's
 * lifetime and turns failures into a message. onSubscribe shows a TipDialog when loading was
 * requested, and onComplete and onError dismiss it. onError classifies the throwable and leaves
 * the result in the public code and error fields, which subclasses such as FilterSubscriber read
 * after calling super.onError. Subclasses supply onNext.
 */
package com.evtetec.cityorchard.http;

import android.content.Context;

import com.base.library.dialog.TipDialog;
import com.base.library.http.ApiException;
import com.base.library.http.TokenException;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class CommonSubscriber<T> implements Observer<T> {

    private Context mContext;
    private boolean isShowLoading = false;
    private TipDialog tipLoadingDialog;
    /**
     * Set only from an ApiException; other failures leave it unchanged.
     */
    public int code;
    public String error;

    public CommonSubscriber(Context context) {
        mContext = context;
    }

    public CommonSubscriber(Context context, boolean isShowLoading) {
        mContext = context;
        this.isShowLoading = isShowLoading;
    }

    @Override
    public void onComplete() {
        // Null unless loading was requested, because only onSubscribe with isShowLoading creates
        // it.
        if (tipLoadingDialog != null) {
            tipLoadingDialog.dismiss();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (isShowLoading) {
            tipLoadingDialog = new TipDialog.Builder(mContext)
                    .setIconType(TipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("")
                    .create();
            tipLoadingDialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (tipLoadingDialog != null) {
            tipLoadingDialog.dismiss();
        }

        // Order matters: the timeout, connect and host exceptions are all IOExceptions, so they
        // must be tested before the IOException branch, which would otherwise give them an empty
        // message.
        if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            error = "请求超时";
        } else if (e instanceof ConnectException) {
            error = "网络异常，请检查网络";
        } else if (e instanceof NoRouteToHostException || e instanceof UnknownHostException) {
            error = "域名解析失败";
        } else if (e instanceof HttpException) {
            error = "服务器繁忙，请稍后刷新重试";
        } else if (e instanceof JsonSyntaxException
                || e instanceof JsonIOException
                || e instanceof JsonParseException) {
            error = "数据解析失败";
        } else if (e instanceof ApiException) {
            // Takes the server's own code and msg from the result carried by the exception.
            ApiException ex = (ApiException) e;
            code = ex.result.code;
            error = ex.result.msg;
        } else if (e instanceof TokenException || e instanceof IOException) {
            // token 失效或请求被取消时不弹出错误提示
            error = "";
        } else {
            if (e != null) {
                error = e.getMessage();
            } else {
                error = "未知错误";
            }
        }
    }
}
