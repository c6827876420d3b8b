// Stands in for Tencent X5's CookieManager (com.tencent.smtt, not served by Maven Central): the cookies
// of the X5 WebView stand-in, kept in Android's CookieManager.
package com.tencent.smtt.sdk;

public class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    private android.webkit.CookieManager cookies() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        cookies().setAcceptCookie(accept);
    }

    public void removeSessionCookie() {
        cookies().removeSessionCookies(null);
    }

    public void setCookie(String url, String value) {
        cookies().setCookie(url, value);
    }
}
