/*
 * Shows a paged list of shared articles in a refreshable RecyclerView and opens the detail screen
 * when an article row is tapped. Every fetch goes through wxArticleList, which reads the shared
 * page counter: onResume and pull-to-refresh set it to 1, and load-more advances it first. On page
 * 1 a header request runs first and its result is chained into the list request, so the header
 * item leads the first page. Each article becomes an ad row, a single-style row or another-style
 * row. Load-more stays enabled only while full pages come back.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evtetec.cityorchard.MainTopBarBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.WxArticleBean;
import com.evtetec.cityorchard.bean.WxArticleOwn;
import com.evtetec.cityorchard.databinding.ActivityWxArticleBinding;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.item.FindWxArticleAdItem;
import com.evtetec.cityorchard.item.FindWxArticleOneItem;
import com.evtetec.cityorchard.item.FindWxArticleOtherItem;
import com.evtetec.cityorchard.item.FindWxArticleTopItem;
import com.evtetec.cityorchard.request.EmptyBodyReq;
import com.evtetec.cityorchard.request.PageReq;

import java.util.ArrayList;
import java.util.List;

public class WxArticleActivity extends MainTopBarBaseActivity {
    private ActivityWxArticleBinding binding;

    /**
     * 1-based page number sent with each list request; shared by the listeners, onResume and the
     * response callbacks.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also the count a page must reach to keep load-more
     * enabled.
     */
    private int pageSize = 20;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWxArticleBinding) getContentViewBinding();

        setTitle("文章分享");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_wx_article;
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The empty view stays up until the first response arrives.
        binding.rv.showNoDataView();

        //列表间距
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dp2px(10))
                .firstLineVisible(true)
                .lastLineVisible(true).create();
        // The divider is transparent and 10dp thick, with first and last lines visible, so it only
        // adds spacing above, between and below rows.
        binding.rv.setItemDecoration(divider);

        binding.rv.setEnableRefresh(true);
        binding.rv.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // page is advanced before the request is made. wxArticleList reads the new value and
                // steps it back when the request fails.
                page++;
                wxArticleList();
            }

            @Override
            public void onRefreshData() {
                page = 1;
                wxArticleList();
            }

            @Override
            public void onItemClick(int pos) {
                // Only the two article row types navigate; ad and header items ignore taps. Both
                // branches pass the detail link as "url" and the id as "id", the extras
                // WxArticleDetailsActivity reads.
                MultiTypeAdapter.IItem iItem = binding.rv.getAdapter().getItem(pos);
                if (iItem instanceof FindWxArticleOneItem) {
                    WxArticleBean data = ((FindWxArticleOneItem) iItem).data;

                    Bundle mBundle = new Bundle();
                    mBundle.putString("url", data.detailLink);
                    mBundle.putString("id", data.id);
                    RouterManager.startToAct(mContext, WxArticleDetailsActivity.class, mBundle);
                }

                if (iItem instanceof FindWxArticleOtherItem) {
                    WxArticleBean data = ((FindWxArticleOtherItem) iItem).data;

                    Bundle mBundle = new Bundle();
                    mBundle.putString("url", data.detailLink);
                    mBundle.putString("id", data.id);
                    RouterManager.startToAct(mContext, WxArticleDetailsActivity.class, mBundle);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the screen reloads from the first page, header included, so the list is
        // rebuilt after coming back from a detail screen.
        page = 1;
        wxArticleList();
    }

    /**
     * 加载文章列表，第一页时先加载顶部信息
     */
    private void wxArticleList() {
        PageReq pageReq = new PageReq();
        pageReq.pageSize = pageSize;
        pageReq.page = page;

        // flatMap makes the list request only after the header arrives, and the header item is
        // added to data first, so it sits at position 0. If the header request fails, the list
        // request is not made and onError runs.
        if (page == 1) {
            List<MultiTypeAdapter.IItem> data = new ArrayList<>();
            Api.getInstance(mContext).wxArticleOwn(new EmptyBodyReq())
                    .flatMap((WxArticleOwn wxArticleOwn) -> {
                        data.add(new FindWxArticleTopItem(mContext, wxArticleOwn));
                        return Api.getInstance(mContext).wxArticleList(pageReq);
                    })
                    .subscribe(new FilterSubscriber<List<WxArticleBean>>(mContext) {
                        @Override
                        public void onNext(List<WxArticleBean> wxArticleBeans) {
                            for (WxArticleBean bean : wxArticleBeans) {
                                // ad == 1 takes precedence over showType; any showType other than
                                // 1 gives the other-style row.
                                if (bean.ad == 1) {
                                    data.add(new FindWxArticleAdItem(mContext));
                                } else {
                                    if (bean.showType == 1) {
                                        data.add(new FindWxArticleOneItem(mContext, bean));
                                    } else {
                                        data.add(new FindWxArticleOtherItem(mContext, bean));
                                    }
                                }
                            }

                            // On the first page the first argument is false; for later pages it is
                            // true.
                            binding.rv.addNormal(page != 1, data);
                            // Example: 20 results with pageSize 20 keep load-more on, while 7
                            // results turn it off, since a short page is taken as the last one.
                            binding.rv.setEnableLoadMore(wxArticleBeans.size() >= pageSize);

                            // The empty view shows only when the adapter holds no items at all, so
                            // an empty response keeps any rows already shown.
                            if (binding.rv.getAdapter().getItemCount() == 0) {
                                binding.rv.showNoDataView();
                            } else {
                                binding.rv.showSuccess();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // page is not stepped back here because this branch only runs for page
                            // 1.
                            super.onError(e);
                            binding.rv.finish();

                            if (binding.rv.getAdapter().getItemCount() == 0) {
                                binding.rv.showNoDataView();
                            } else {
                                binding.rv.showSuccess();
                            }

                            showMessage(error);

                        }
                    });
        } else {
            // Later pages skip the header and fetch only the list.
            Api.getInstance(mContext).wxArticleList(pageReq)
                    .subscribe(new FilterSubscriber<List<WxArticleBean>>(mContext) {
                        @Override
                        public void onNext(List<WxArticleBean> wxArticleBeans) {
                            // A fresh list is built per response, whereas the page-1 branch shares
                            // data with the header step.
                            List<MultiTypeAdapter.IItem> data = new ArrayList<>();
                            for (WxArticleBean bean : wxArticleBeans) {
                                if (bean.ad == 1) {
                                    data.add(new FindWxArticleAdItem(mContext));
                                } else {
                                    if (bean.showType == 1) {
                                        data.add(new FindWxArticleOneItem(mContext, bean));
                                    } else {
                                        data.add(new FindWxArticleOtherItem(mContext, bean));
                                    }
                                }
                            }

                            binding.rv.addNormal(page != 1, data);
                            binding.rv.setEnableLoadMore(wxArticleBeans.size() >= pageSize);
                            if (binding.rv.getAdapter().getItemCount() == 0) {
                                binding.rv.showNoDataView();
                            } else {
                                binding.rv.showSuccess();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Example: a failed request for page 3 leaves page at 2, so the next
                            // load-more asks for page 3 again.
                            page--;
                            binding.rv.finish();

                            if (binding.rv.getAdapter().getItemCount() == 0) {
                                binding.rv.showNoDataView();
                            } else {
                                binding.rv.showSuccess();
                            }

                            showMessage(error);

                        }
                    });
        }
    }

}
