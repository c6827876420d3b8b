/*
 * Turns a server envelope into an Observable of its payload. Code 1 emits data, if any, and
 * completes; codes -11, -10 and -23 fail with TokenException; and any other code fails with
 * ApiException.
 */
package com.base.library.http;

import io.reactivex.Observable;

/**
 * @desc 请求工具类
 */

public class ApiUtil {
    /**
     * @param <T>        解析泛型T
     * @param httpResult 返回数据实体
     * @desc 过滤错误码的转化的工具，把HttpResult<T> -> Observable<T>
     */
    public static <T> Observable<T> flatResult(final HttpResult<T> httpResult) {
        // Nothing is checked until subscription, and each subscriber gets the same outcome.
        return Observable.create(e -> {
            switch (httpResult.code) {
                case 1:
                    // Null data on success completes without emitting, so subscribers see
                    // onComplete with no onNext.
                    if (httpResult.data != null) {
                        e.onNext(httpResult.data);
                        e.onComplete();
                    } else {
                        e.onComplete();
                    }
                    break;
                case -11:
                case -10:
                case -23:
                    e.onError(new TokenException(httpResult));
                    e.onComplete();
                    break;
                default:
                    e.onError(new ApiException(httpResult));
                    e.onComplete();
            }
        });
    }
}
