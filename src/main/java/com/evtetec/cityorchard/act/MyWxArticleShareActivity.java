/*
 * Shows the user's shared articles as a refreshable, paged list of 20 items per page.
 * initContentData sets a transparent divider, wires refresh and load-more to the shared page field
 * and loads the first page. getShareList wraps each result in a MyWxArticleShareItem, tells the
 * list whether the page follows an earlier one, and picks the no-data or success view from the
 * adapter's item count.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DensityUtil;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evtetec.cityorchard.MainTopBarBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.WxArticleShareList;
import com.evtetec.cityorchard.databinding.ActivityMyWxArticleShareBinding;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.item.MyWxArticleShareItem;
import com.evtetec.cityorchard.request.PageReq;

import java.util.ArrayList;
import java.util.List;

public class MyWxArticleShareActivity extends MainTopBarBaseActivity {

    private ActivityMyWxArticleShareBinding binding;
    /**
     * 1-based page number, shared by refresh, load-more and each request.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    public int getContentView() {
        return R.layout.activity_my_wx_article_share;
    }

    @Override
    public void initContentView(Bundle bundle) {
        binding = (ActivityMyWxArticleShareBinding) getContentViewBinding();
        setTitle("我的分享");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.rv.setEnableRefresh(true);

        // A transparent 10 dp gap above the first item, between items and below the last.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dp2px(10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.rv.setItemDecoration(divider);

        // Refresh restarts at page 1. Load-more advances the page before requesting it, and a
        // failed request steps it back.
        binding.rv.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                page = 1;
                getShareList();
            }

            @Override
            public void onLoadMoreData() {
                page++;
                getShareList();
            }

            @Override
            public void onItemClick(int position) {

            }
        });

        getShareList();
    }

    private void getShareList() {

        PageReq pageReq = new PageReq();
        pageReq.pageSize = pageSize;
        pageReq.page = page;

        Api.getInstance(mContext)
                .wxArticleShareList(pageReq)
                .subscribe(new FilterSubscriber<List<WxArticleShareList>>(mContext) {
                    @Override
                    public void onNext(List<WxArticleShareList> shareLists) {
                        List<MultiTypeAdapter.IItem> iItemList = new ArrayList<>();
                        for(WxArticleShareList item : shareLists){
                            iItemList.add(new MyWxArticleShareItem(mContext, item));
                        }
                        // page != 1 tells addNormal whether this page follows an earlier one; it
                        // is false only for the first page.
                        binding.rv.addNormal(page != 1, iItemList);
                        // Load-more stays on only after a full page: 20 items back means more may
                        // follow, while 7 or an empty page turns it off.
                        binding.rv.setEnableLoadMore(iItemList.size() == pageSize);

                        if (binding.rv.getAdapter().getItemCount() == 0){
                            binding.rv.showNoDataView();
                        }else {
                            binding.rv.showSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The step back stops at 1, so a failed refresh keeps page at 1.
                        if (page > 1) {
                            page--;
                        }
                        binding.rv.finish();
                        // After an error the view depends on items already in the adapter: none
                        // gives the no-data view, otherwise the earlier items stay shown.
                        if (binding.rv.getAdapter().getItemCount() == 0){
                            binding.rv.showNoDataView();
                        }else {
                            binding.rv.showSuccess();
                        }
                        showMessage(error);
                    }
                });
    }
}
