package com.evtetec.cityorchard.act;

import android.os.Bundle;
import android.view.View;

import com.evtetec.cityorchard.MainBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.databinding.ActivityWelcomeBinding;
import com.evtetec.cityorchard.manager.AdManager;

/**
 * The splash ad shown again when the screen comes back on after a while; it closes when the ad is clicked,
 * dismissed or fails. It uses the welcome screen's layout, whose container holds the ad.
 */
public class SplashAdActivity extends MainBaseActivity {

    private ActivityWelcomeBinding viewBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding = getViewDataBinding();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AdManager.getInstance(mContext).loadSplashAd(mContext, viewBinding.container, new AdManager.SplashListener() {
            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onAdClick(View view, int type) {
                finish();
            }

            @Override
            public void onAdDismiss() {
                finish();
            }

            @Override
            public void onError(String adType, int error, String message) {
                finish();
            }
        });
    }
}
