package com.evtetec.cityorchard;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.databinding.ActivityMainTopBarBaseBinding;

/**
 * A screen under a title bar with a back button and a title. Subclasses give the content layout, which is
 * inflated into the frame below the bar, and set it up in initContentView / initContentData.
 */
public abstract class MainTopBarBaseActivity extends MainBaseActivity {

    private ActivityMainTopBarBaseBinding topBarBinding;
    private ViewDataBinding contentViewBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_top_bar_base;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topBarBinding = getViewDataBinding();
        contentViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentView(), topBarBinding.flContent, true);
        topBarBinding.btnLeft.setOnClickListener(this::onLeftMenuClick);
        initContentView(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initContentData(savedInstanceState);
    }

    /**
     * The state views (no network, no data) cover only the content, so the bar's back button stays usable.
     */
    @Override
    public View getLoadSirView() {
        return topBarBinding.flContent;
    }

    public ViewDataBinding getContentViewBinding() {
        return contentViewBinding;
    }

    public void setTitle(String title) {
        topBarBinding.tvTitle.setText(title);
    }

    public void setTitleBarVisible(boolean visible) {
        topBarBinding.titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The bar's back button.
     */
    public void onLeftMenuClick(View v) {
        goBack();
    }

    public abstract int getContentView();

    public abstract void initContentView(Bundle savedInstanceState);

    public abstract void initContentData(Bundle savedInstanceState);
}
