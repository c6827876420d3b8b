package com.evtetec.cityorchard.http;

import android.content.Context;

/**
 * Runs a request on the io threads and delivers its result on the main thread, as the library's
 * ApiSchedulers does.
 */
public class ApiSchedulers<T> extends com.base.library.http.ApiSchedulers<T> {

    /**
     * The context is the API's application context; the threading needs nothing from it.
     */
    public ApiSchedulers(Context context) {
    }
}
