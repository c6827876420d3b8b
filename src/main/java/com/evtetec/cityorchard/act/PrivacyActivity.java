/*
 * Loads the privacy-policy page under Constants.H5_BASE_URL into the layout's web view and hides
 * the inherited title bar. The binding is cast in initContentView, so initContentData depends on
 * that hook having run first.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;

import com.evtetec.cityorchard.MainTopBarBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.databinding.ActivityYszcBinding;
import com.evtetec.cityorchard.utils.Constants;

/**
 * Declares R.layout.activity_yszc as its content view so that the cast to ActivityYszcBinding
 * below matches the inflated layout.
 */
public class PrivacyActivity extends MainTopBarBaseActivity {
    private ActivityYszcBinding binding;
    @Override
    public void initContentView(Bundle bundle) {
        binding = (ActivityYszcBinding) getContentViewBinding();
        setTitleBarVisible(false);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.wvWeb.loadUrl(Constants.H5_BASE_URL+"/privacy-policy");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_yszc;
    }
}
