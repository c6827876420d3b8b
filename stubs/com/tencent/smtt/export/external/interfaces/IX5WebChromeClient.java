// Stands in for Tencent X5's IX5WebChromeClient (com.tencent.smtt, not served by Maven Central): only
// its CustomViewCallback, told when a full-screen (video) view is closed.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
