/*
 * Hosts a WebView page whose address comes from the launching intent and shows or hides the
 * toolbar from that address's needHeader parameter. initData wires the toolbar buttons and a
 * MyWebViewListener, writes login cookies for the address, then loads it. The listener drives the
 * title, progress bars, close button and the base class's success, no-data and no-network views.
 * The fields url and mainFrameFailed are shared by the listener, synCookies and reloadData: a
 * main-frame error records the failing address and keeps the error view up until reloadData clears
 * the flag and loads that address again. File inputs on the page open a camera-or-gallery chooser,
 * and onActivityResult passes the result back through the saved callback.
 */
package com.evtetec.cityorchard.act;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.MainBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.databinding.ActivityWebBinding;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.utils.AesUtil;
import com.evtetec.cityorchard.utils.LaunchUtil;
import com.evtetec.cityorchard.view.MyWebViewListener;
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
 * @Title: WebActivity
 * @Description: Web页面 <br>
 */
public class WebActivity extends MainBaseActivity {

    /**
     * 布局
     */
    private ActivityWebBinding binding;

    /**
     * url参数
     */
    private String url;

    /**
     * Set when the main frame fails, so that its error view stays until a reload.
     */
    private boolean mainFrameFailed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView(final Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    /**
     * Callback of the file chooser that is currently open. onShowFileChooser sets it,
     * onActivityResult answers and clears it, and it is answered with null if a newer chooser
     * replaces it first.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Where the camera is asked to write its photo. It holds a plain path after createImageFile
     * and a file:-prefixed form once the chooser is built, which onActivityResult parses as a Uri.
     * It is null when no camera app was found.
     */
    private String mCameraPhotoPath;
    /**
     * Lets onActivityResult pick the chooser's result out from the results it passes on to the
     * base class.
     */
    private static final int INPUT_FILE_REQUEST_CODE = 1;

    /**
     * Returns the fixed tmp.png at the root of external storage, creating it if it is absent, and
     * records its path in mCameraPhotoPath. Every capture reuses this one file, so a new photo
     * overwrites the last one. It returns null only when creation throws IOException, and the path
     * is recorded even then.
     */
    private File createImageFile() {
        File file = new File(Environment.getExternalStorageDirectory() + "/", "tmp.png");
        mCameraPhotoPath = file.getAbsolutePath();
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return file;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        // Sources are tried in order: the string extra, then the extras bundle, then the url query
        // parameter of the intent's data Uri. Each later source is read only while url is still
        // empty.
        url = getIntent().getStringExtra("url");
        if (StringUtils.isEmpty(url)) {
            if (getIntent().getExtras() != null) {
                url = getIntent().getExtras().getString("url");
            }
        }
        if (StringUtils.isEmpty(url)) {
            if (getIntent().getData() != null) {
                url = getIntent().getData().getQueryParameter("url");
            }
        }
        // A needHeader that is missing, empty or "0" hides the toolbar, and any other value shows
        // it. For example, ...?needHeader=1 shows it. With no url at all, the toolbar stays
        // visible.
        if (url != null) {
            if (StringUtils.isEmpty(Uri.parse(url).getQueryParameter("needHeader")) || "0".equals(Uri.parse(url).getQueryParameter("needHeader"))) {
                binding.toolbar.setVisibility(View.GONE);
            } else {
                binding.toolbar.setVisibility(View.VISIBLE);
            }
        } else {
            binding.toolbar.setVisibility(View.VISIBLE);
        }

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back steps through the WebView's history first and leaves the activity only when
                // there is none, the same as onBackPressed.
                if (binding.wvWeb != null && binding.wvWeb.canGoBack()) {
                    binding.wvWeb.goBack();
                } else {
                    goBack();
                }
            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads in place without clearing mainFrameFailed. After a main-frame error,
                // onProgressChanged still will not call showSuccess; only reloadData clears the
                // flag.
                binding.wvWeb.reload();
            }
        });

        binding.wvWeb.setMyWebViewListener(new MyWebViewListener() {
            @Override
            public void onPageFinished(final WebView webView, final String url) {
                final String title = webView.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText(title);
                }
                // Close is shown only when there is history, because Back then moves within the
                // page instead of leaving.
                if (binding.wvWeb.canGoBack()) {
                    binding.btnClose.setVisibility(View.VISIBLE);
                } else {
                    binding.btnClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
                // Only main-frame failures are handled; a failed image or script leaves the page
                // as it is. The failing address replaces url, so reloadData retries that page
                // instead of the first one.
                if (webResourceRequest.isForMainFrame()) {
                    url = webResourceRequest.getUrl().toString();
                    mainFrameFailed = true;
                    webView.stopLoading();
                    //网络已连接则显示无数据，否则显示无网络
                    if (NetworkUtils.isConnected(mContext)) {
                        WebActivity.this.showNoDataView();
                    } else {
                        WebActivity.this.showNoNetWorkView();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
                try {
                    if (!StringUtils.isEmpty(url)) {
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            if (url.endsWith(".apk")) {
                                LaunchUtil.launchBrowserByUrl(mContext, url);
                            } else {
                                binding.wvWeb.loadUrl(url);
                            }
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            mContext.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onReceivedTitle(final WebView webView, final String title) {
                binding.tvTitle.setText(title);
            }

            @Override
            public void onProgressChanged(final WebView webView, final int newProgress) {
                // At 100 both progress bars hide and the page state is settled. Online,
                // showSuccess runs only if no main-frame error was recorded; offline, the
                // no-network view shows whatever the flag is. Below 100 only the top bar is shown
                // and advanced.
                if (newProgress == 100) {
                    binding.webPb.setVisibility(View.GONE);
                    binding.webPbCenter.setVisibility(View.GONE);
                    //网络已连接
                    if (NetworkUtils.isConnected(mContext)) {
                        if (!mainFrameFailed) {
                            WebActivity.this.showSuccess();
                        }
                    } else {
                        WebActivity.this.showNoNetWorkView();
                    }
                    if (binding.wvWeb != null && binding.wvWeb.canGoBack()) {
                        binding.btnClose.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnClose.setVisibility(View.GONE);
                    }
                } else {
                    binding.webPb.setVisibility(View.VISIBLE);
                    binding.webPb.setProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                // A chooser that is still waiting gets null first so that its page
                                // is not left hanging, and then the new callback takes its place.
                                if (mFilePathCallback != null) {
                                    mFilePathCallback.onReceiveValue(null);
                                }
                                mFilePathCallback = filePathCallback;
                                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                File photoFile = null;
                                // The camera is offered only if some app handles capture and the
                                // output file could be made. Otherwise the chooser offers the
                                // image picker alone.
                                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                    try {
                                        photoFile = createImageFile();
                                        takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                                    } catch (Exception ex) {
                                        Log.e("WebViewSetting", "Unable to create Image File", ex);
                                    }
                                    if (photoFile != null) {
                                        // The file: prefix lets onActivityResult parse the path
                                        // straight into a Uri.
                                        mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                                        System.out.println(mCameraPhotoPath);
                                    } else {
                                        takePictureIntent = null;
                                    }
                                } else {
                                    // No camera app: the gallery alone is offered.
                                    takePictureIntent = null;
                                    mCameraPhotoPath = null;
                                }
                                // The image picker is the chooser's main intent. The camera
                                // capture, when present, is added as an extra initial option.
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
                                startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);
                            } else {
                                filePathCallback.onReceiveValue(null);
                                showMessage("请授权拍照和读取文件权限");
                            }
                        });
                return true;
            }
        });


        synCookies(mContext);
        binding.wvWeb.loadUrl(url);
    }

    /**
     * 同步登录Cookies
     *
     * @param context
     */
    public void synCookies(final Context context) {
        // With a saved login and an address that isH5Url accepts, the token, refreshToken and
        // dtree cookies carry the session values. For any other non-empty address the same three
        // names are written empty. Session cookies are removed first in both branches, and nothing
        // is written when url is empty. initData calls this before loadUrl so the first request
        // already carries the cookies.
        LoginBean loginBean = AccountManager.getInstance(mContext.getApplicationContext()).getLoginBean();
        // Tokens go only to the app's own H5 host, as on the article details page.
        if (loginBean != null && !StringUtils.isEmpty(url) && WxArticleDetailsActivity.isH5Url(url)) {
            // createInstance must come before CookieSyncManager.getInstance().sync() further down.
            CookieSyncManager.createInstance(context);
            CookieManager cm = CookieManager.getInstance();
            //允许接受cookies
            cm.setAcceptCookie(true);
            cm.removeSessionCookie();

            cm.setCookie(url, String.format("%s=%s", "token", loginBean.token));
            cm.setCookie(url, String.format("%s=%s", "refreshToken", loginBean.refreshToken));
            cm.setCookie(url, String.format("%s=%s", "dtree", AesUtil.ENCRYPT_KEY));
            CookieSyncManager.getInstance().sync();

        } else if (!StringUtils.isEmpty(url)) {
            CookieSyncManager.createInstance(context);
            CookieManager cm = CookieManager.getInstance();
            //允许接受cookies
            cm.setAcceptCookie(true);
            cm.removeSessionCookie();

            cm.setCookie(url, String.format("%s=%s", "token", ""));
            cm.setCookie(url, String.format("%s=%s", "refreshToken", ""));
            cm.setCookie(url, String.format("%s=%s", "dtree", ""));
            CookieSyncManager.getInstance().sync();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the chooser's result is handled here, and only while a callback is pending; every
        // other result goes to the base class.
        if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            // A cancelled chooser still answers the callback with null, so the page's file input
            // can be used again.
            if (resultCode != RESULT_OK) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
                return;
            }
            Uri[] dataUris = null;
            // With no data intent, as when a camera writes to EXTRA_OUTPUT, the stored photo path
            // is used, for example file:/.../tmp.png. A gallery pick returns its content Uri in
            // the data string, and that takes priority over the camera path.
            if (intent == null) {
                if (mCameraPhotoPath != null) {
                    Logger.d("camera_photo_path", mCameraPhotoPath);
                    dataUris = new Uri[]{Uri.parse(mCameraPhotoPath)};
                }
            } else {
                String dataString = intent.getDataString();
                Logger.d("camera_dataString", dataString);
                if (dataString != null) {
                    dataUris = new Uri[]{Uri.parse(dataString)};
                } else if (mCameraPhotoPath != null) {
                    dataUris = new Uri[]{Uri.parse(mCameraPhotoPath)};
                }
            }
            // dataUris stays null when nothing usable came back. The callback is then cleared so
            // that the next chooser starts fresh.
            mFilePathCallback.onReceiveValue(dataUris);
            mFilePathCallback = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the WebView's own resume and pause in step with the activity's lifecycle.
        binding.wvWeb.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.wvWeb.onPause();
    }

    @Override
    public void reloadData(final View view) {
        // When offline, only the base reloadData runs and the error view remains. When online, the
        // flag is cleared so a finished load can show success again, and url, which may be the
        // failing address that onReceivedError recorded, is loaded.
        super.reloadData(view);
        //网络已连接
        if (NetworkUtils.isConnected(mContext)) {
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

    @Override
    public View getLoadSirView() {
        return binding.wvWeb;
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of rlRoot before destroy() so that no destroyed view stays in
        // the layout.
        super.onDestroy();
        binding.rlRoot.removeView(binding.wvWeb);
        binding.wvWeb.destroy();
    }

}
