package com.base.library.http;

/**
 * @desc 接口返回的数据外壳 {code, msg, data}; code 1 is success (see ApiUtil)
 */
public class HttpResult<T> {
    public int code;
    public String msg;
    public T data;
}
