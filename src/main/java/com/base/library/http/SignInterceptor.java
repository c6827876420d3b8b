package com.base.library.http;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * @desc 签名拦截器: adds the header "signature", the MD5 (hex) of the request's method, path with
 * query, and body, so a receiver can tell the request arrived as it was sent
 */
public class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Buffer buffer = new Buffer();
        buffer.writeUtf8(request.method()).writeUtf8(request.url().encodedPath());
        if (request.url().encodedQuery() != null) {
            buffer.writeUtf8("?").writeUtf8(request.url().encodedQuery());
        }
        if (request.body() != null) {
            request.body().writeTo(buffer);
        }
        return chain.proceed(request.newBuilder().addHeader("signature", md5(buffer.readByteArray())).build());
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
