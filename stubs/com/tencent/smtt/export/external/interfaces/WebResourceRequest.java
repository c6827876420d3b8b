// Stands in for Tencent X5's WebResourceRequest (com.tencent.smtt, not served by Maven Central): the
// request that failed, as the X5 WebView stand-in passes it on from Android's WebView.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();
}
