/*
 * Opens a URL in a browser through LaunchUtil, then finishes at once without showing its own
 * content. The URL is the first non-empty result of three checks made in order: the url string
 * extra, the url key of the extras bundle, and the url query parameter of the intent's data URI.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;

import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.MainBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.databinding.ActivityOpenBrowserBinding;
import com.evtetec.cityorchard.utils.LaunchUtil;

public class OpenBrowserActivity extends MainBaseActivity {

    private ActivityOpenBrowserBinding binding;

    @Override
    public void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");

        if(StringUtils.isEmpty(url) && getIntent().getExtras() != null){
            url = getIntent().getExtras().getString("url");
        }

        if(StringUtils.isEmpty(url) && getIntent().getData() != null){
            url = getIntent().getData().getQueryParameter("url");
        }

        // If all three sources are empty, the empty or null value is still passed to LaunchUtil.
        LaunchUtil.launchBrowserByUrl(mContext, url);
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_browser;
    }
}
