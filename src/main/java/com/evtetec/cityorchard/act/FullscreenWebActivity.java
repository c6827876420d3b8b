/*
 * Hosts one web page in a WebView across the whole screen and lays LoadSir state views over it.
 * initData reads the url extra and installs a listener that routes navigation, errors and
 * progress. It then stores login cookies for the app's own host and loads the page. A main-frame
 * error shows the no-data or no-network view and sets mainFrameFailed, which keeps progress 100
 * from showing the page. reloadData clears the flag and loads the url again.
 */
package com.evtetec.cityorchard.act;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.MainBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.databinding.ActivityFullscreenWebBinding;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.utils.AesUtil;
import com.evtetec.cityorchard.utils.Constants;
import com.evtetec.cityorchard.utils.LaunchUtil;
import com.evtetec.cityorchard.view.MyWebViewListener;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * An H5 page (extra "url") on the whole screen with no title bar of the app's own: the page draws its
 * own, and leaves through the back key or the js_android bridge's gobackAPP(). The app's H5 pages get the
 * login as cookies, as in WxArticleDetailsActivity.
 */
public class FullscreenWebActivity extends MainBaseActivity {

    private ActivityFullscreenWebBinding binding;
    private String url;

    /**
     * Set when the main frame fails, so that its error view stays until a reload.
     */
    private boolean mainFrameFailed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fullscreen_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        url = getIntentString("url");
        binding.wvWeb.setMyWebViewListener(new MyWebViewListener() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                // Errors of sub-resources such as images are ignored; only a failure of the page
                // itself replaces the view.
                if (request.isForMainFrame()) {
                    mainFrameFailed = true;
                    webView.stopLoading();
                    // When still connected, the failure lies with the page or server, so the
                    // no-data view is shown rather than no-network.
                    if (NetworkUtils.isConnected(mContext)) {
                        showNoDataView();
                    } else {
                        showNoNetWorkView();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // An empty url is consumed and nothing is loaded.
                if (StringUtils.isEmpty(url)) {
                    return true;
                }
                // http and https links load in this view unless they end in .apk; those and any
                // other scheme, tel: for example, go to LaunchUtil.
                if ((url.startsWith("http://") || url.startsWith("https://")) && !url.endsWith(".apk")) {
                    webView.loadUrl(url);
                } else {
                    LaunchUtil.launchBrowserByUrl(mContext, url);
                }
                // Returning true stops the WebView from loading the url by itself, since it has
                // been handled above.
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                return false;
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // Progress 100 shows the page only when online and with no main-frame error
                // recorded.
                if (newProgress == 100 && NetworkUtils.isConnected(mContext) && !mainFrameFailed) {
                    showSuccess();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
        // Cookies are set before loadUrl so that the first request already carries them.
        synCookies();
        binding.wvWeb.loadUrl(url);
    }

    private void synCookies() {
        LoginBean loginBean = AccountManager.getInstance(mContext.getApplicationContext()).getLoginBean();
        Uri base = Uri.parse(Constants.H5_BASE_URL);
        // Cookies go only to a logged-in user's urls whose host equals the host of H5_BASE_URL,
        // ignoring case.
        if (loginBean != null && !StringUtils.isEmpty(url) && base.getHost() != null && base.getHost().equalsIgnoreCase(Uri.parse(url).getHost())) {
            CookieSyncManager.createInstance(mContext);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Three cookies are set on the url: the token, the refresh token, and the current
            // ENCRYPT_KEY under the name dtree.
            cookieManager.setCookie(url, String.format("%s=%s", "token", loginBean.token));
            cookieManager.setCookie(url, String.format("%s=%s", "refreshToken", loginBean.refreshToken));
            cookieManager.setCookie(url, String.format("%s=%s", "dtree", AesUtil.ENCRYPT_KEY));
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public void reloadData(View v) {
        // Offline, the retry does nothing and the current state view stays.
        if (NetworkUtils.isConnected(mContext)) {
            mainFrameFailed = false;
            binding.wvWeb.loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView is resumed and paused together with the activity.
        binding.wvWeb.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.wvWeb.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's own history first and leaves the screen only when there is
        // none.
        if (binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack();
        } else {
            goBack();
        }
    }

    @Override
    public View getLoadSirView() {
        // State views are laid over the WebView, which is this screen's only content.
        return binding.wvWeb;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is taken out of rlRoot first and then destroyed, so the layout never holds a
        // destroyed view.
        binding.rlRoot.removeView(binding.wvWeb);
        binding.wvWeb.destroy();
    }
}
