/*
 * Same list wrapper as RecyclerViewBase but without a refresh layout: a vertical RecyclerView
 * wrapped by a LoadSir load service that swaps in loading, empty and no-network placeholders. Data
 * arrives through addItems, which replaces or appends items and redraws the whole list. The
 * single-item methods insert, replace or remove one row with a targeted notification. Item clicks
 * go to a RecyclerViewEventListener, and reload taps on a placeholder go to a ReLoadListener. The
 * refresh and load-more setters here only record flags.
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

import java.util.List;

public class RecyclerViewNoRefresh extends LinearLayout {
    private MultiTypeAdapter adapter;
    private RecyclerView recyclerView;
    private RecyclerViewEventListener eventListener;
    private LoadService loadService;
    /**
     * Plain flags, both false at start; getEnableLoadMore reads back loadMore.
     */
    private boolean pullRefresh=false;
    private boolean loadMore=false;
    private ReLoadListener mListener;

    public interface ReLoadListener {
        void reLoad();
    }

    /**
     * Item clicks reach this listener through the adapter's click listener set in initAdapter.
     */
    public interface RecyclerViewEventListener {
        void onItemClick(int pos);

        /**
         * Empty default, so only plain clicks must be handled.
         */
        default void onItemLongClick(int pos){}

        void onLoadMoreData();

        void onRefreshData();
    }

    public RecyclerViewNoRefresh(Context context) {
        super(context);
        init(context);
    }

    public RecyclerViewNoRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecyclerViewNoRefresh(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Uses the no-refresh layout, from which only recyclerContext is looked up; inflating with
        // a null root drops the root's layout params, hence the explicit MATCH_PARENT ones.
        View view = LayoutInflater.from(context).inflate(R.layout.multitype_adapter_content_no_refresh, null);
        recyclerView = view.findViewById(R.id.recyclerContext);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Creates the adapter before setAdapter below; click callbacks read eventListener only
        // when a click happens.
        initAdapter();

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        // Zero durations plus disabled change animations make row updates appear at once instead
        // of animating.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

        // Only writes the false defaults back to the two fields.
        setEnableLoadMore(loadMore);
        setEnableRefresh(pullRefresh);

        // The service wraps the inflated view, and its reload tap is routed to reLoadData.
        loadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reLoadData();
            }
        });
    }

    public void setNoDataText(String s){
        // The Transport fills tv_empty on the empty callback's view; the image setter registers a
        // separate Transport for the same callback class.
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
            // Only top padding is applied; the other three sides become 0.
            recyclerView.setPadding(0, paddingTop, 0, 0);
        }
    }

    public void setNestedScrollingEnabled(boolean b){
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(b);
        }
    }

    /**
     * Each show method passes a delay of 0 to LoadSirUtil.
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
        // Clicks that arrive while eventListener is null are ignored.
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
     * When isLoadMore is false, the old items are cleared first, so 15 items plus a refresh with 8
     * give 8, while a load-more with 8 gives 23. Both branches end in a full redraw.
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
     * Does not notify; the caller redraws afterwards.
     */
    private void addDataItems(List<MultiTypeAdapter.IItem> datas) {
        adapter.addItems(datas);
    }

    /**
     * Inserts at pos with a range notification; pos 0 with 2 items puts them at rows 0 and 1 and
     * shifts existing rows down by 2.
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
        // Appends at the current item count, so 5 items put the new one at position 5.
        addItem(adapter.getItemCount(), item);
    }

    public void refreshItem(int pos,MultiTypeAdapter.IItem item) {
        adapter.setItem(item, pos);
        adapter.notifyItemChanged(pos);
    }

    /**
     * Later rows shift up by one: removing position 2 from 5 items moves the old rows 3 and 4 to 2
     * and 3.
     */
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

    /**
     * With no spinner to stop, this and refreshDataOver only redraw the whole list.
     */
    private void loadMoreDataOver() {
        adapter.notifyDataSetChanged();
    }

    private void refreshData() {
        if (eventListener != null) {
            eventListener.onRefreshData();
        }
    }

    private void refreshDataOver() {
        adapter.notifyDataSetChanged();
    }

    public void setEnableRefresh(boolean enableRefresh){
        pullRefresh=enableRefresh;
    }

    public void setEnableLoadMore(boolean enableLoadMore){
        loadMore=enableLoadMore;
    }

    /**
     * Returns the last value passed to setEnableLoadMore, false until then.
     */
    public boolean getEnableLoadMore(){
        return loadMore;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public MultiTypeAdapter getAdapter(){
        return adapter;
    }

    /**
     * Each call adds another decoration on top of earlier ones.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration){
        recyclerView.addItemDecoration(itemDecoration);
    }

    public void setEventListener(RecyclerViewEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Replaces any earlier listener; only the latest one hears placeholder reload taps.
     */
    public void setReLoadListener(ReLoadListener listener){
        this.mListener = listener;
    }
}
