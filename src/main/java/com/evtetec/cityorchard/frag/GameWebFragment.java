/*
 * Shows the game centre page in a transparent web view and loads it when a TabUrl event supplies
 * its address, along with both login tokens. Each resume and each unhide call the page's
 * RefreshPlan() script, and any navigation the page starts opens in a fullscreen web activity
 * instead. OpenAdDialog events show or hide a banner ad slot. The loaded banner is destroyed
 * before each new load and when the view is destroyed. Events reach the fragment from its
 * registration in initView until onDestroyView unregisters it.
 */
package com.evtetec.cityorchard.frag;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.base.library.BaseFragment;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.GameKeepAlive;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.bean.OpenAdDialog;
import com.evtetec.cityorchard.bean.TabUrl;
import com.evtetec.cityorchard.databinding.FragmentGameWebBinding;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.manager.AdManager;
import com.evtetec.cityorchard.utils.AesUtil;
import com.evtetec.cityorchard.utils.LaunchUtil;
import com.evtetec.cityorchard.view.MyWebViewListener;
import com.mob.adsdk.AdSdk;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameWebFragment extends BaseFragment {

    private FragmentGameWebBinding binding;
    private AdSdk.BannerAd mBannerAd;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Releases any banner left from a type 1 OpenAdDialog event along with the event
        // subscription.
        destroyBannerAd();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, the first included, asking the loaded page to refresh itself.
        binding.wvWeb.loadUrl("javascript:RefreshPlan()");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            binding.wvWeb.loadUrl("javascript:RefreshPlan()");
        }
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Color 0 is fully transparent, and the background drawable's alpha is zeroed too, so
        // whatever lies behind the web view in the layout shows through the page's empty areas.
        binding.wvWeb.setBackgroundColor(0);
        binding.wvWeb.getBackground().setAlpha(0);
        binding.wvWeb.setMyWebViewListener(new MyWebViewListener() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the game page in place while the link opens in a fullscreen
                // activity.
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning false tells the web view that this fragment does not handle the page's
                // file inputs.
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_web;
    }

    /**
     * 游戏中心 TabUrl event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabUrl tabUrl) {
        // The address is held only in a local, so after an event that arrives while logged out the
        // page stays unloaded until another TabUrl event.
        if (tabUrl != null) {
            LoginBean loginBean = AccountManager.getInstance(mContext
                    .getApplicationContext()).getLoginBean();
            String url = tabUrl.game;
            if (loginBean != null) {
                // For a game address G this loads G?token=…&refreshToken=…&dtree=… with the
                // current login's values.
                binding.wvWeb.loadUrl(url + "?token=" + loginBean.token +
                        "&refreshToken=" + loginBean.refreshToken +
                        "&dtree=" + AesUtil.ENCRYPT_KEY);
            }
        }
    }

    /**
     * 游戏中心 游戏保活
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GameKeepAlive gameKeepAlive) {

    }

    private void destroyBannerAd() {
        // The field is nulled together with the destroy, so a second call does nothing.
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }

    //游戏广告位
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenAdDialog openAdDialog) {
        if (openAdDialog != null) {
            // Type 1 shows a banner; any other type hides the slot and releases the current
            // banner.
            if (openAdDialog.type == 1) {
                // The banner from an earlier event is released before a new one is requested.
                destroyBannerAd();
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.bannerAd.setVisibility(View.VISIBLE);
                binding.bannerAd.removeAllViews();
                AdManager.getInstance(mContext).loadBannerAd(mContext, binding.bannerAd, new AdManager.BannerAdListener() {
                    @Override
                    public void onAdLoad(String placementId, AdSdk.BannerAd ad) {
                        // Kept so the next OpenAdDialog event or onDestroyView can destroy it.
                        mBannerAd = ad;
                    }

                    @Override
                    public void onAdShow(View adContainer, int renderType) {
                        binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.white));
                        // Once the ad appears, an image view showing the edit_clear icon is added
                        // to the container at wrap-content size.
                        RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ImageView imageView = new ImageView(mContext);
                        imageView.setImageResource(R.mipmap.edit_clear);
                        binding.bannerAd.addView(imageView, paramsb);
                    }

                    @Override
                    public void onAdDismiss() {
                        binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                        binding.bannerAd.removeAllViews();
                        // Dismiss and error leave the slot hidden and empty, the same state a
                        // non-1 event produces.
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
                    }
                });
            } else {
                destroyBannerAd();
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.bannerAd.setVisibility(View.GONE);
                binding.bannerAd.removeAllViews();
            }
        }
    }
}
