/*
 * Shows one article page in a Tencent X5 WebView, with a bottom banner ad, a back button and a
 * share button. The address comes from the "url" extra or, for a deep link, is built from its id
 * query parameter; login tokens are set as cookies only when that address is on the H5 host.
 * Navigation inside the page is filtered in shouldOverrideUrlLoading. Main-frame failures switch
 * to the no-data or no-network view until reloadData succeeds. A page's file input is served
 * through a camera/gallery chooser whose result comes back in onActivityResult.
 */
package com.evtetec.cityorchard.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.base.library.router.RouterManager;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.MainBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.databinding.ActivityWxArticleDetailsBinding;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.manager.AdManager;
import com.evtetec.cityorchard.utils.AesUtil;
import com.evtetec.cityorchard.utils.Constants;
import com.evtetec.cityorchard.utils.LaunchUtil;
import com.evtetec.cityorchard.view.MyWebViewListener;
import com.mob.adsdk.AdSdk;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.IOException;

/**
 * 文章详情H5页面
 */
public class WxArticleDetailsActivity extends MainBaseActivity {
    private ActivityWxArticleDetailsBinding binding;
    /**
     * Request code that ties the chooser result in onActivityResult to the pending file callback.
     */
    private static final int INPUT_FILE_REQUEST_CODE = 1;
    /**
     * Path of the camera output file; once a file exists it carries a "file:" prefix so Uri.parse
     * in onActivityResult yields a file URI.
     */
    private String mCameraPhotoPath;
    /**
     * Pending file-input callback from the page; it is answered in onActivityResult or with null
     * when a new chooser replaces it, and is then cleared or overwritten.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Kept only so onDestroy can destroy the loaded banner.
     */
    private AdSdk.BannerAd mBannerAd;

    /**
     * Address loaded and reloaded; a failed main-frame address overwrites it.
     */
    private String url;
    private String id;

    /**
     * Set when the main frame fails, so that its error view stays until a reload.
     */
    private boolean mainFrameFailed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_article_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    /**
     * The same tmp.png at the external storage root is used every time, and an existing file is
     * reused. A failed createNewFile is logged and gives null, so the camera is not offered.
     */
    private File createImageFile() {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File mFolder = new File(root + "/");
        String mImageFileName = "tmp.png";
        File mFileTemp = new File(mFolder.getAbsolutePath() + "/" + mImageFileName);
        mCameraPhotoPath = mFileTemp.getAbsolutePath();
        if (!mFileTemp.exists()) {
            try {
                mFileTemp.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return mFileTemp;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The banner load does not depend on the article address, so it starts before the address
        // is read.
        loadBannerAd();

        // Extras take priority; the deep link is read only when no "url" extra was found. Example:
        // a link with ?id=42 loads H5_BASE_URL + "/article-details/42" and uses 42 as the share
        // id.
        if (StringUtils.isEmpty(url) && getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url");
            id = getIntentString("id");
        }

        if (StringUtils.isEmpty(url) && getIntent().getData() != null) {
            url = Constants.H5_BASE_URL + "/article-details/" + getIntent().getData().getQueryParameter("id");
            id = getIntent().getData().getQueryParameter("id");
        }

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the WebView history first and leaves the screen only when there is
                // none; onBackPressed does the same.
                if (binding.wvWeb != null && binding.wvWeb.canGoBack()) {
                    binding.wvWeb.goBack();
                } else {
                    goBack();
                }
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                // Only the article id is passed; the share screen opens with the action-sheet
                // slide animations.
                mBundle.putString("id", id);
                RouterManager.startToAct(mContext, ShareWxArticleActivity.class, mBundle, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
            }
        });

        binding.wvWeb.setMyWebViewListener(new MyWebViewListener() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Subresource failures are ignored; only a failed main document switches to an
                // error view.
                if (request.isForMainFrame()) {
                    // The failing address replaces url, so reloadData retries that page rather
                    // than the first one opened.
                    url = request.getUrl().toString();
                    mainFrameFailed = true;
                    // 访问的是主要的资源
                    // 比如是iconfont导致的加载失败 不是 那么就是加载页面失败

                    view.stopLoading();

                    // Connected means the page or server failed, so the no-data view is shown;
                    // otherwise the device is offline.
                    if (NetworkUtils.isConnected(mContext)) {
                        showNoDataView(); // 加载网络错误页面网页
                    } else {
                        showNoNetWorkView(); // 加载网络错误页面
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("myWeb", url);
                try {
                    if (!StringUtils.isEmpty(url)) {
                        // Every navigation is handled here and true is returned, so the WebView
                        // never loads a URL on its own. http/https links ending in .apk go to an
                        // external browser, other web links load in this WebView, the listed app
                        // schemes open through ACTION_VIEW, and any other scheme is dropped.
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            if (url.endsWith(".apk")) {
                                LaunchUtil.launchBrowserByUrl(mContext, url);
                            } else {
                                binding.wvWeb.loadUrl(url);
                            }
                        }

                        if (url.startsWith("ddou://") || url.startsWith("dgame://") || url.startsWith("alipays://")) {
                            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            mContext.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    // An exception such as no app handling an ACTION_VIEW intent is printed, and
                    // the navigation still counts as handled.
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At 100 both progress bars are hidden. Success is shown only while connected and
                // the main frame did not fail; offline, the no-network view is shown.
                if (newProgress == 100) {
                    binding.webPb.setVisibility(View.GONE);
                    binding.webPbCenter.setVisibility(View.GONE);
                    if (NetworkUtils.isConnected(mContext)) {
                        if (!mainFrameFailed) {
                            showSuccess();
                        }
                    } else {
                        showNoNetWorkView();
                    }
                } else {
                    binding.webPb.setVisibility(View.VISIBLE);
                    binding.webPb.setProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // A callback still pending gets null first, so the earlier request is completed
                // before being replaced.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }

                mFilePathCallback = filePathCallback;

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera is offered only when some app handles ACTION_IMAGE_CAPTURE and the
                // temp file is available; otherwise the initial-intent array is empty and only the
                // gallery picker shows.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                    } catch (Exception ex) {
                        // Error occurred while creating the File
                        Log.e("WebViewSetting", "Unable to create Image File", ex);
                    }

                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        // EXTRA_OUTPUT makes the camera write into the temp file, which is why its
                        // result can arrive without data.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                        System.out.println(mCameraPhotoPath);
                    } else {
                        takePictureIntent = null;
                    }
                } else {
                    takePictureIntent = null;
                    mCameraPhotoPath = null;
                }

                // The image picker is the chooser's main intent, and the camera is added as an
                // extra initial option.
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("image/*");

                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                // Returning true tells the WebView the request is taken and the callback will be
                // answered later.
                startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);
                return true;
            }
        });

        // Cookies are written before loadUrl so the first request can carry them.
        synCookies(mContext);
        binding.wvWeb.loadUrl(url);
    }

    /**
     * Drops session cookies, stores token, refreshToken and a third value as cookies for url, then
     * syncs them. Nothing is written when there is no login, url is empty, or url fails isH5Url.
     */
    public void synCookies(Context context) {
        LoginBean loginBean = AccountManager.getInstance(mContext.getApplicationContext()).getLoginBean();
        if (loginBean != null && !StringUtils.isEmpty(url) && isH5Url(url)) {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();// 移除旧的
            cookieManager.setCookie(url, String.format("%s=%s", "token", loginBean.token)); // 可以添加多个
            cookieManager.setCookie(url, String.format("%s=%s", "refreshToken", loginBean.refreshToken)); // 可以添加多个
            cookieManager.setCookie(url, String.format("%s=%s", "dtree", AesUtil.ENCRYPT_KEY)); // 可以添加多个
            CookieSyncManager.getInstance().sync();// 同步
        }
    }

    static boolean isH5Url(String target) {
        Uri base = Uri.parse(Constants.H5_BASE_URL);
        Uri uri = Uri.parse(target);
        return base.getHost() != null
                && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(uri.getScheme());
    }

    /**
     * 加载底部banner广告
     */
    private void loadBannerAd() {
        // The container starts visible and transparent; onAdShow turns it white, and an error or
        // dismiss empties and hides it.
        binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
        binding.bannerAd.setVisibility(View.VISIBLE);
        binding.bannerAd.removeAllViews();
        AdManager.getInstance(mContext).loadBannerAd(mContext, binding.bannerAd, new AdManager.BannerAdListener() {
            @Override
            public void onAdLoad(String appId, AdSdk.BannerAd bannerAd) {
                // Kept so onDestroy can release the ad.
                mBannerAd = bannerAd;
            }

            @Override
            public void onError(String appId, int code, String msg) {
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.bannerAd.removeAllViews();
                binding.bannerAd.setVisibility(View.GONE);
            }

            @Override
            public void onAdShow(View adView, int action) {
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onAdClick(View adView, int action) {
                //百度移动统计
                StatService.onEvent(mContext, "event0039", "event0039");
            }

            @Override
            public void onAdDismiss() {
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.bannerAd.removeAllViews();
                binding.bannerAd.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the chooser's result with a pending callback is consumed here; anything else goes
        // to the superclass.
        if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            Uri[] results = null;

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                // A camera capture that used EXTRA_OUTPUT returns no intent, or one without data,
                // so the prepared file path is reported. A cancelled or empty result sends null.
                if (intent == null) {
                    // If there is not data, then we may have taken a photo
                    if (mCameraPhotoPath != null) {
                        Logger.d("camera_photo_path", mCameraPhotoPath);
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    Logger.d("camera_dataString", dataString);
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                }
            }

            // results stays null unless RESULT_OK, so a cancelled chooser still answers the
            // callback.
            mFilePathCallback.onReceiveValue(results);
            // Clearing prevents a second answer and tells onShowFileChooser that nothing is
            // pending.
            mFilePathCallback = null;
            return;
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView follows the activity's resume and pause so page timers and media match the
        // screen state.
        binding.wvWeb.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.wvWeb.onPause();
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        // 重新加载
        if (NetworkUtils.isConnected(mContext)) {
            // Cleared before loading so onProgressChanged can show success for the new attempt.
            mainFrameFailed = false;
            binding.wvWeb.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.wvWeb != null && binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack();
        } else {
            goBack();
        }
    }

    @Override //返回参与注册loadSir的view
    public View getLoadSirView() {
        return binding.wvWeb;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is released first; the WebView is then removed from its parent layout before
        // being destroyed.
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }

        binding.rlRoot.removeView(binding.wvWeb);
        binding.wvWeb.destroy();
    }
}
