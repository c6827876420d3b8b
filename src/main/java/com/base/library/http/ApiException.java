package com.base.library.http;

/**
 * @desc 接口返回错误码的异常; result holds the whole reply, so handlers can read its code and msg
 */
public class ApiException extends RuntimeException {

    public HttpResult result;

    public ApiException(HttpResult result) {
        super(result.msg);
        this.result = result;
    }
}
