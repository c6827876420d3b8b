/*
 * Shows the friends page in a web view inside a pull-to-refresh layout, with a banner ad slot. A
 * TabUrl event supplies the page address, which is kept in url and loaded with the login token,
 * and a later pull-down reloads it with both tokens. Resuming or unhiding the fragment calls the
 * page's refreshFriends() script. Every link the page follows opens in a fullscreen web activity
 * instead. The banner is loaded on each resume and destroyed on each pause, and file inputs on the
 * page open a gallery-or-camera chooser whose answer comes back through onActivityResult into the
 * pending callback.
 */
package com.evtetec.cityorchard.frag;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.base.library.BaseFragment;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.bean.TabUrl;
import com.evtetec.cityorchard.databinding.FragmentWebBinding;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.manager.AdManager;
import com.evtetec.cityorchard.request.BindAliPayReq;
import com.evtetec.cityorchard.utils.AesUtil;
import com.evtetec.cityorchard.utils.LaunchUtil;
import com.evtetec.cityorchard.view.MyWebView;
import com.evtetec.cityorchard.view.MyWebViewListener;
import com.mob.adsdk.AdSdk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendsWebFragment extends BaseFragment {

    private FragmentWebBinding binding;

    private AdSdk.BannerAd mBannerAd;
    /**
     * Starts true so the first onResume only loads the banner; every later resume also asks the
     * loaded page to refresh through refreshFriends().
     */
    private boolean isFirst = true;
    /**
     * Friends page address set by the TabUrl event; the pull-to-refresh handler loads nothing
     * while it is still null or empty.
     */
    private String url;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
        // Unregistered in onDestroyView, so the TabUrl and BindAliPayReq handlers below receive
        // events between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            binding.wvWeb.loadUrl("javascript:refreshFriends()");
        }
        isFirst = false;
        // Paired with destroyBannerAd in onPause, so each visible period requests a new banner.
        loadBannerAd();
    }

    @Override
    public void onPause() {
        super.onPause();
        destroyBannerAd();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            binding.wvWeb.loadUrl("javascript:refreshFriends()");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        binding.wvWeb.reload();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getViewDataBinding();
        // Load-more stays off; refresh starts on and is then toggled by the scroll listener below.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The login is read when the pull happens, so the current tokens are sent even if
                // they changed after the first load.
                LoginBean loginBean = AccountManager.getInstance(mContext.getApplicationContext())
                        .getLoginBean();
                if (loginBean != null) {
                    if (!StringUtils.isEmpty(url)) {
                        // Unlike the first load in the TabUrl handler, this request also carries
                        // refreshToken; when logged out or before any url has arrived, nothing
                        // loads.
                        binding.wvWeb.loadUrl(url + "?token=" + loginBean.token + "&refreshToken="
                                + loginBean.refreshToken + "&dtree=" + AesUtil.ENCRYPT_KEY);
                    }
                }
                // Called straight away rather than when the page finishes, so the spinner closes
                // as soon as the load starts, and also when nothing was loaded.
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.wvWeb.setOnScrollListener(new MyWebView.IScrollListener() {
            @Override
            public void onScrollChanged(int scrollY) {
                Log.d("scrollY", scrollY + "");
                // Pull-to-refresh is allowed only while the web view sits at its top, so a
                // downward drag inside a scrolled page scrolls the page instead of reloading it.
                if (binding.wvWeb.getIsTop()) {
                    binding.refreshLayout.setEnableRefresh(true);
                } else {
                    binding.refreshLayout.setEnableRefresh(false);
                }
            }
        });
        binding.wvWeb.setMyWebViewListener(new MyWebViewListener() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps this view on the friends page while the link opens in a
                // fullscreen web activity.
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, url);
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides and the state view is chosen by connectivity at that
                // moment, so a page that completes while offline shows the no-network view; a
                // lower value, say 40, shows the bar at 40.
                if (newProgress == 100) {
                    binding.webPb.setVisibility(View.GONE);
                    if (NetworkUtils.isConnected(mContext)) {
                        showSuccess();
                    } else {
                        showNoNetWorkView();
                    }
                } else {
                    binding.webPb.setVisibility(View.VISIBLE);
                    binding.webPb.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Only one request can be pending: an earlier unanswered one is closed with null
                // so it is not left waiting.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = filePathCallback;
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                        // createImageFile also stores the plain absolute path in mCameraPhotoPath,
                        // and that unprefixed path is what goes into the PhotoPath extra here.
                        photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                    } catch (Exception e) {
                        Log.e("WebViewSetting", "Unable to create Image File", e);
                    }
                    if (photoFile != null) {
                        // Rewritten with a file: prefix so Uri.parse in onActivityResult yields a
                        // file URI; a path P becomes file:P.
                        mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                        System.out.println(mCameraPhotoPath);
                    } else {
                        // Without a file to write to, the camera option is dropped and only the
                        // gallery is offered.
                        takePictureIntent = null;
                    }
                } else {
                    // No camera app: the gallery alone is offered.
                    takePictureIntent = null;
                    mCameraPhotoPath = null;
                }
                // The gallery picker becomes the chooser's main intent, and the camera intent,
                // when present, is added as an extra initial choice; an empty array leaves just
                // the gallery.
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
                // Request code 1 links the answer to onActivityResult; returning true tells the
                // web view that this fragment will answer filePathCallback.
                startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);
                return true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes, or a result with no pending callback, go to the superclass.
        if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            Uri[] results = null;
            // Any result other than OK, such as backing out of the chooser, answers null so the
            // page sees a cancelled pick.
            if (resultCode == Activity.RESULT_OK) {
                if (intent == null) {
                    // No data returned: the picture was taken with the camera
                    if (mCameraPhotoPath != null) {
                        Logger.d("camera_photo_path", mCameraPhotoPath);
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                } else {
                    // A gallery pick returns the chosen item's URI as the data string.
                    String dataString = intent.getDataString();
                    Logger.d("camera_dataString", dataString);
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else if (mCameraPhotoPath != null) {
                        // A camera may answer with an intent that holds no data.
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                }
                mFilePathCallback.onReceiveValue(results);
                // Cleared after each answer so the next onShowFileChooser does not answer it a
                // second time.
                mFilePathCallback = null;
            } else {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void destroyBannerAd() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }

    private void loadBannerAd() {
        // The container is reset to transparent, visible and empty before each request, clearing
        // whatever a previous show or dismiss left in it.
        binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
        binding.bannerAd.setVisibility(View.VISIBLE);
        binding.bannerAd.removeAllViews();
        AdManager.getInstance(mContext).loadBannerAd(mContext, binding.bannerAd, new AdManager.BannerAdListener() {
            @Override
            public void onAdLoad(String placementId, AdSdk.BannerAd ad) {
                // Kept so destroyBannerAd can release it on pause.
                mBannerAd = ad;
            }

            @Override
            public void onAdShow(View adContainer, int renderType) {
                // The white background appears only once an ad is actually shown.
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onAdDismiss() {
                // Dismiss and error both hide the slot entirely, so no empty space remains where
                // the ad was.
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.bannerAd.removeAllViews();
                binding.bannerAd.setVisibility(View.GONE);
            }

            @Override
            public void onError(String placementId, int errorCode, String message) {
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.bannerAd.removeAllViews();
                binding.bannerAd.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick(View adContainer, int renderType) {
                // Clicks are counted with the statistics service under a fixed event id.
                StatService.onEvent(mContext, "event0038", "event0038");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    /**
     * Matches chooser results in onActivityResult; any other code there is passed to the
     * superclass.
     */
    private static final int INPUT_FILE_REQUEST_CODE = 1;
    /**
     * Pending answer for the page's file input, non-null from onShowFileChooser until
     * onActivityResult or the next chooser request answers it.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Camera output path, with a file: prefix once a capture file exists; null when no camera app
     * can handle the capture.
     */
    private String mCameraPhotoPath;

    private File createImageFile() {
        // One fixed file in the external storage root, so every capture overwrites the previous
        // one; an existing file is reused rather than recreated.
        File imageFile = new File(Environment.getExternalStorageDirectory() + "/", "tmp.png");
        mCameraPhotoPath = imageFile.getAbsolutePath();
        if (!imageFile.exists()) {
            try {
                imageFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                // A null here makes onShowFileChooser drop the camera option.
                return null;
            }
        }
        return imageFile;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindAliPayReq bindAliPayReq) {
        // The page's bindAlipaySuccess() script is called first, then the page is reloaded.
        binding.wvWeb.loadUrl("javascript:bindAlipaySuccess()");
        binding.wvWeb.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabUrl tabUrl) {
        if (tabUrl != null && binding.wvWeb != null) {
            LoginBean loginBean = AccountManager.getInstance(mContext.getApplicationContext())
                    .getLoginBean();
            // Stored even when logged out, so a later pull-to-refresh can load it once a login
            // exists.
            url = tabUrl.friends;
            if (loginBean != null) {
                // This first load sends only token, without refreshToken.
                binding.wvWeb.loadUrl(url + "?token=" + loginBean.token + "&dtree=" + AesUtil.ENCRYPT_KEY);
            }
        }
    }
}
