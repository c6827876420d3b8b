/*
 * Callbacks that MyWebView forwards from its client and chrome client to the screen hosting it.
 * MyWebView holds at most one and calls it only when set. The booleans from
 * shouldOverrideUrlLoading and onShowFileChooser go straight back to the engine and decide who
 * handles navigation and file choosing.
 */
package com.evtetec.cityorchard.view;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public interface MyWebViewListener {

    /**
     * 页面完成回调
     */
    void onPageFinished(WebView view, String url);

    /**
     * 加载失败
     */
    void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError);

    /**
     * 拦截加载
     */
    boolean shouldOverrideUrlLoading(WebView webView, String url);

    /**
     * 上传文件
     */
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams);

    /**
     * 加载进度
     */
    void onProgressChanged(WebView webView, int i);

    /**
     * h5标题
     */
    void onReceivedTitle(WebView view, String title);
}
