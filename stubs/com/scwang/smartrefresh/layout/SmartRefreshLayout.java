// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (1.x, not served here): holds
// the list. Pulling the list down past its top refreshes; scrolling it to its end, or pulling
// it up past its end, loads more while that is enabled. The list reports its scrolling as nested
// scrolls (RecyclerView does, flings included). Each runs once until its finish call.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike SmartRefreshLayout, this stub draws no refresh header or load-more footer; it only tracks
 * the pull and calls the listeners.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout,
        NestedScrollingParent2 {
    private final int pullDistance = (int) (48 * getResources().getDisplayMetrics().density);
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private int pulled;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /**
     * The listener is called at once and nothing is drawn, whereas SmartRefreshLayout's
     * autoRefresh first animates its header open and calls onRefresh when that animation ends.
     */
    public void autoRefresh() {
        if (!refreshing && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        if (type == ViewCompat.TYPE_TOUCH) {
            pulled = 0;
        }
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
    }

    /**
     * Nothing is consumed, so the list never moves with a pull, whereas the library shifts its
     * content to reveal the header or footer.
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
            int dyUnconsumed, int type) {
        if (dyUnconsumed < 0 && type == ViewCompat.TYPE_TOUCH) {
            pulled -= dyUnconsumed;
            if (pulled >= pullDistance) {
                autoRefresh();
            }
        } else if (dyConsumed + dyUnconsumed > 0 && !target.canScrollVertically(1)
                && enableLoadMore && !loading && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
    }
}
