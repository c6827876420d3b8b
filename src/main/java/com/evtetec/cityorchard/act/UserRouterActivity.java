/*
 * Loads the user-agreement page under Constants.H5_BASE_URL into the layout's web view and hides
 * the inherited title bar. initContentData relies on the binding that initContentView stored.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;

import com.evtetec.cityorchard.MainTopBarBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.databinding.ActivityYhxyBinding;
import com.evtetec.cityorchard.utils.Constants;

public class UserRouterActivity extends MainTopBarBaseActivity {
    private ActivityYhxyBinding binding;
    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The cast is valid only because getContentView returns R.layout.activity_yhxy, the layout
        // this binding class belongs to.
        binding = (ActivityYhxyBinding) getContentViewBinding();
        setTitleBarVisible(false);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.wvWeb.loadUrl(Constants.H5_BASE_URL+"/user-agreement");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_yhxy;
    }
}
