/*
 * Wraps a vertical RecyclerView in a SmartRefreshLayout and a LoadSir load service, so one view
 * gives a list, pull-to-refresh, load-more paging and loading, empty and no-network placeholder
 * screens. Refresh and load-more gestures are forwarded to a RecyclerViewEventListener. That
 * listener fetches data and hands it back through addItems, which redraws the list and closes the
 * matching spinner. Item clicks reach the same listener, while the reload tap on a placeholder
 * goes to a separate ReLoadListener. Refresh and load-more start disabled and must be switched on
 * by the caller.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.base.library.R;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.callback.EmptyCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.base.library.utils.LoadSirUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RecyclerViewBase extends LinearLayout {
    private MultiTypeAdapter adapter;
    private RecyclerView recyclerView;
    private RecyclerViewEventListener eventListener;
    private SmartRefreshLayout refreshLayout;
    private LoadService loadService;
    /**
     * Kept in step with the refresh layout by setEnableRefresh and setEnableLoadMore; both start
     * false, so init leaves pull-to-refresh and load-more off.
     */
    private boolean pullRefresh=false;
    private boolean loadMore=false;
    /**
     * Receives reload taps from the LoadSir placeholder, separately from eventListener.
     */
    private ReLoadListener mListener;

    public interface ReLoadListener {
        void reLoad();
    }

    /**
     * Item clicks plus two paging hooks; onRefreshData and onLoadMoreData fire from the refresh
     * layout's gestures, and the spinner keeps running until addItems or finish ends it.
     */
    public interface RecyclerViewEventListener {
        void onItemClick(int pos);

        /**
         * No-op by default, so implementers need only handle plain clicks.
         */
        default void onItemLongClick(int pos){}

        void onLoadMoreData();

        void onRefreshData();
    }

    public RecyclerViewBase(Context context) {
        super(context);
        init(context);
    }

    public RecyclerViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecyclerViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent, so the root's own layout params are dropped; addView then
        // gives it MATCH_PARENT in both directions.
        View view = LayoutInflater.from(context).inflate(R.layout.multitype_adapter_content, null);
        recyclerView = view.findViewById(R.id.recyclerContext);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The adapter must exist before setAdapter below; its click listener reads eventListener
        // at click time, so setEventListener may safely come later.
        initAdapter();

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        // Zero durations and disabled change animations make inserts, removals and
        // notifyItemChanged redraw in place without fading or sliding; the cast relies on the
        // default animator being a SimpleItemAnimator.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });

        // Pushes the false defaults into the refresh layout so both gestures start disabled.
        setEnableLoadMore(loadMore);
        setEnableRefresh(pullRefresh);
        // While a refresh or load-more is running, the list ignores touches.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);


        // LoadSir wraps the inflated content view; the returned service switches between the list
        // and the placeholder callbacks.
        loadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reLoadData();
            }
        });
    }

    /**
     * Replaces the vertical LinearLayoutManager set in init.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager){
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setNoDataText(String s){
        // The Transport runs on the empty callback's view and fills tv_empty; each setter
        // registers its own Transport for its callback class.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView emptyText = view.findViewById(R.id.tv_empty);
                emptyText.setText(s);
            }
        });
    }

    public void setNoDataImg(int res){
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView emptyImg = view.findViewById(R.id.img_empty);
                emptyImg.setImageResource(res);
            }
        });
    }

    public void setNoNetText(String s){
        loadService.setCallBack(NoNetWorkCallBack.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView noNetText = view.findViewById(R.id.tv_no_net);
                noNetText.setText(s);
            }
        });
    }

    public void setNoNetImg(int res){
        loadService.setCallBack(NoNetWorkCallBack.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView noNetImg = view.findViewById(R.id.img_no_net);
                noNetImg.setImageResource(res);
            }
        });
    }


    /**
     * Starts a refresh from code, which fires onRefresh and so eventListener.onRefreshData;
     * returns the refresh layout's result.
     */
    public boolean autoRefresh(){
        return refreshLayout.autoRefresh();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (recyclerView != null) {
            return recyclerView.canScrollVertically(direction);
        }
        return false;
    }

    public void scrollToPosition(int pos) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(pos);
        }
    }

    public void setClipToPadding(boolean b){
        if (recyclerView != null) {
            recyclerView.setClipToPadding(b);
        }
    }

    public void setClipChildren(boolean b){
        if (recyclerView != null) {
            recyclerView.setClipChildren(b);
        }
    }

    public void setPaddingTop(int paddingTop) {
        if (recyclerView != null) {
            // Left, right and bottom padding are reset to 0.
            recyclerView.setPadding(0, paddingTop, 0, 0);
        }
    }

    public void setNestedScrollingEnabled(boolean b){
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(b);
        }
    }

    /**
     * Each show method passes a delay of 0 to LoadSirUtil to switch the placeholder.
     */
    public void showNoDataView(){
        LoadSirUtil.postCallbackDelayed(loadService,EmptyCallback.class,0);
    }

    public void showLoadingView(){
        LoadSirUtil.postCallbackDelayed(loadService,LoadingCallback.class,0);
    }

    public void showNoNetWorkView(){
        LoadSirUtil.postCallbackDelayed(loadService,NoNetWorkCallBack.class,0);
    }

    public void showSuccess(){
        LoadSirUtil.postSuccessDelayed(loadService,0);
    }


    private void initAdapter() {
        adapter = new MultiTypeAdapter();
        // Both callbacks check eventListener for null, so clicks before setEventListener are
        // dropped.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (eventListener != null) {
                    eventListener.onItemClick(pos);
                }
            }

            @Override
            public void onItemLongClick(int pos) {
                if (eventListener != null) {
                    eventListener.onItemLongClick(pos);
                }
            }

        });
    }

    /**
     * A refresh (isLoadMore false) replaces the list and a load-more appends to it. For example,
     * with 20 items shown, refreshing with 10 leaves 10, and loading 10 more then gives 20. The
     * whole list is then redrawn and only the matching spinner is finished.
     */
    public void addItems(boolean isLoadMore, List<MultiTypeAdapter.IItem> items) {
        if (!isLoadMore) {
            adapter.clearItems();
        }
        addDataItems(items);
        if (isLoadMore) {
            loadMoreDataOver();
        } else {
            refreshDataOver();
        }
    }

    public void addNormal(boolean isLoadMore, List<MultiTypeAdapter.IItem> items) {
        addItems(isLoadMore, items);
    }

    /**
     * Adds without notifying; addItems follows with notifyDataSetChanged.
     */
    private void addDataItems(List<MultiTypeAdapter.IItem> datas) {
        adapter.addItems(datas);
    }

    /**
     * Inserts at pos and notifies only that range; for example, pos 3 with 4 items inserts rows 3
     * to 6. No spinner is touched.
     */
    public void addDataItems(int pos, List<MultiTypeAdapter.IItem> datas) {
        adapter.addItems(pos, datas);
        adapter.notifyItemRangeInserted(pos, datas.size());
    }

    public void addItem(int pos, MultiTypeAdapter.IItem item) {
        adapter.addItem(item, pos);
        adapter.notifyItemRangeInserted(pos, 1);
    }

    public void addItem(MultiTypeAdapter.IItem item) {
        // Appends after the current last item; with 5 items, the new one goes to position 5.
        addItem(adapter.getItemCount(), item);
    }

    public void refreshItem(int pos,MultiTypeAdapter.IItem item) {
        adapter.setItem(item, pos);
        adapter.notifyItemChanged(pos);
    }

    public void removeItem(int pos) {
        adapter.removeItem(pos);
        adapter.notifyItemRemoved(pos);
    }

    private void loadMoreData() {
        if (eventListener != null) {
            eventListener.onLoadMoreData();
        }
    }

    private void reLoadData(){
        if (mListener != null){
            mListener.reLoad();
        }
    }

    private void loadMoreDataOver() {
        // The full redraw comes before finishLoadMore(true), which reports success to the refresh
        // layout.
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore(true);
    }

    private void refreshData() {
        if (eventListener != null) {
            eventListener.onRefreshData();
        }
    }

    private void refreshDataOver() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh(true);
    }

    /**
     * Ends both spinners without touching the data, for when a request ends without calling
     * addItems.
     */
    public void finish() {
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
    }

    /**
     * Stores the flag and applies it to the refresh layout immediately.
     */
    public void setEnableRefresh(boolean enableRefresh){
        pullRefresh=enableRefresh;
        refreshLayout.setEnableRefresh(enableRefresh);
    }

    public void setEnableLoadMore(boolean enableLoadMore){
        loadMore=enableLoadMore;
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public MultiTypeAdapter getAdapter(){
        return adapter;
    }

    /**
     * Adds to any decorations already set rather than replacing them.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration){
        recyclerView.addItemDecoration(itemDecoration);
    }

    public void setEventListener(RecyclerViewEventListener listener) {
        this.eventListener = listener;
    }

    public void setReLoadListener(ReLoadListener listener){
        this.mListener = listener;
    }
}
