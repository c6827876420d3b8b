/*
 * Shows the app's version name and code and links to two document screens. start() opens it
 * through the router under the path "/app/AboutActivity" with a "value" extra, which this screen
 * itself does not read. initContentView must run before initContentData, since the latter uses the
 * binding it stores.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.utils.PackageUtils;
import com.evtetec.cityorchard.MainTopBarBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.databinding.ActivityAboutBinding;

public class AboutActivity extends MainTopBarBaseActivity {
    private ActivityAboutBinding mBinding;

    public static void start(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("value", data);
        RouterManager.jumpToAct("/app/AboutActivity", bundle);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        mBinding = (ActivityAboutBinding) getContentViewBinding();
        setTitle("关于我们");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The version text is the label, then the version name, then the version code in
        // full-width brackets; for example, name 1.2.0 and code 12 give 版本：1.2.0（12）.
        mBinding.tvVer.setText("版本：" + PackageUtils.getVersionName(mContext) + "（" + PackageUtils.getVersionCode(mContext) + "）");
        mBinding.fwxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.startToAct(mContext, UserRouterActivity.class);
            }
        });
        mBinding.yssm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.startToAct(mContext, PrivacyActivity.class);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_about;
    }
}
