/*
 * Unchecked exception for responses whose code calls for token handling. The HttpResult
 * constructor keeps the result and uses its msg as the message; the other two leave result null.
 */
package com.base.library.http;

/**
 * @desc 接口错误需要处理的异常的类
 */
public class TokenException extends RuntimeException {

    public HttpResult result;

    public TokenException(HttpResult result) {
        super(result.msg);
        this.result = result;
    }

    public TokenException(String detailMessage) {
        super(detailMessage);
    }

    public TokenException(Throwable throwable) {
        super(throwable);
    }
}
