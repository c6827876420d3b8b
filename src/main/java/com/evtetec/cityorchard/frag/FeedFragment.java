/*
 * Embeds a news portal fragment in the container view and opens a ReadDialog when the read control
 * is tapped, logging a Baidu statistics event first. initView stores the binding that initData
 * then uses, so initView must run before initData.
 */
package com.evtetec.cityorchard.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.base.library.BaseFragment;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.databinding.FragmentFeedBinding;
import com.evtetec.cityorchard.dialog.ReadDialog;
import com.mob.newssdk.NewsPortalFragment;

public class FeedFragment extends BaseFragment {

    private FragmentFeedBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    /**
     * 替换Fragment
     */
    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Places NewsPortalFragment into R.id.container through the base class's initFragment
        // helper.
        initFragment(NewsPortalFragment.newInstance(), R.id.container);

        binding.read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

    }

    //百度统计点击事件
    private void showDialog() {
        // The same id is passed as both event id and label; each tap logs one event and builds a
        // new ReadDialog.
        StatService.onEvent(mContext, "event0037", "event0037");
        ReadDialog readDialog = new ReadDialog(mContext);
        readDialog.show();
    }

}
