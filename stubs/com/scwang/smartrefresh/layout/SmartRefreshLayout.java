// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): a frame
// around its content (the first child). Pulling down while the content is at its top starts a refresh;
// pulling up at its end, or scrolling a nested-scrolling content (RecyclerView) past its end, starts a
// load-more. autoRefresh() starts a refresh from code; finishRefresh/finishLoadMore end one. While one
// runs the content is shifted by the indicator's height, and touches on it may be blocked.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final int indicatorHeight;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean disableContentWhenRefresh;
    private boolean disableContentWhenLoading;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private float downY;
    private int pull; // 1 while pulling down, -1 while pulling up

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The 60dp shift is all this stub shows of a refresh or load-more, and it draws no view of
        // its own, whereas the library lays out a header and a footer view.
        indicatorHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
    }

    public void setDisableContentWhenLoading(boolean disable) {
        disableContentWhenLoading = disable;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        // The listener runs at once inside this call, with no opening animation first, whereas the
        // library animates its header open around the refresh.
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // success is ignored and the content snaps back at once, whereas the library passes
        // success to its header so the header can show the outcome before closing.
        if (refreshing) {
            refreshing = false;
            shift(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (loading) {
            loading = false;
            shift(0);
        }
        return this;
    }

    private void startRefresh() {
        refreshing = true;
        shift(indicatorHeight);
        if (onRefreshListener != null) onRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        shift(-indicatorHeight);
        if (onLoadMoreListener != null) onLoadMoreListener.onLoadMore(this);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void shift(float y) {
        View content = content();
        if (content != null) content.setTranslationY(y);
    }

    private boolean busy() {
        return refreshing || loading;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if ((refreshing && disableContentWhenRefresh) || (loading && disableContentWhenLoading)) return true;
        return !busy() && track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (busy()) return true;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            track(ev);
            return enableRefresh || enableLoadMore;
        }
        if (pull == 0 && !track(ev)) return true;
        float dy = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                shift(pull > 0 ? Math.max(0, dy) : Math.min(0, dy));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean far = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= indicatorHeight;
                boolean down = pull > 0;
                pull = 0;
                if (far && down) startRefresh();
                else if (far) startLoadMore();
                else shift(0);
                break;
        }
        return true;
    }

    /** Notes where a touch starts, and on a move past the slop whether it pulls down at the top or up at the end. */
    private boolean track(MotionEvent ev) {
        View content = content();
        if (content == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) pull = 1;
            else if (dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1)) pull = -1;
        }
        return pull != 0;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed > 0 && enableLoadMore && !busy()) startLoadMore();
    }
}
