/* Stand-in for com.github.jdsjlzx's LRecyclerView (library not served by any registry here): a small working replacement. */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * A RecyclerView with refresh and load-more callbacks. There is no pull gesture here:
 * forceToRefresh() starts a refresh; scrolling to the last item of a list that does not fit
 * on screen asks for more (once, until refreshComplete or setNoMore). The header/footer
 * colours, hints and progress style are only kept.
 */
public class LRecyclerView extends RecyclerView {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private LScrollListener scrollListener;

    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;

    private int scrolledX;
    private int scrolledY;

    private int refreshProgressStyle;
    private int[] headerViewColors;
    private int[] footerViewColors;
    private String[] footerViewHints;

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setLScrollListener(LScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setRefreshProgressStyle(int style) {
        this.refreshProgressStyle = style;
    }

    /** Colour resources of the refresh header (kept only). */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        this.headerViewColors = new int[]{indicatorColor, hintColor, backgroundColor};
    }

    /** Colour resources of the load-more footer (kept only). */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        this.footerViewColors = new int[]{indicatorColor, hintColor, backgroundColor};
    }

    /** Texts of the load-more footer (kept only). */
    public void setFooterViewHint(String loading, String noMore, String noNetwork) {
        this.footerViewHints = new String[]{loading, noMore, noNetwork};
    }

    /** Starts a refresh as if the user had pulled the list down; ignored while one is running. */
    public void forceToRefresh() {
        if (refreshListener == null || refreshing) {
            return;
        }
        refreshing = true;
        refreshListener.onRefresh();
    }

    /** Ends the current refresh or load-more; a finished refresh allows loading more again. */
    public void refreshComplete(int pageSize) {
        if (refreshing) {
            refreshing = false;
            noMore = false;
        }
        loadingMore = false;
    }

    /** With true, scrolling to the end no longer asks for more. */
    public void setNoMore(boolean noMore) {
        this.loadingMore = false;
        this.noMore = noMore;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrolledX = Math.max(0, scrolledX + dx);
        scrolledY = Math.max(0, scrolledY + dy);
        if (scrollListener != null) {
            if (dy > 0) {
                scrollListener.onScrollUp();
            } else if (dy < 0) {
                scrollListener.onScrollDown();
            }
            scrollListener.onScrolled(scrolledX, scrolledY);
        }
        loadMoreIfAtEnd();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(state);
        }
        if (state == SCROLL_STATE_IDLE) {
            loadMoreIfAtEnd();
        }
    }

    private void loadMoreIfAtEnd() {
        LayoutManager layoutManager = getLayoutManager();
        if (loadMoreListener == null || !loadMoreEnabled || noMore || loadingMore || refreshing
                || layoutManager == null) {
            return;
        }
        int total = layoutManager.getItemCount();
        // everything fits on screen: there is nothing to scroll to
        if (total == 0 || layoutManager.getChildCount() >= total) {
            return;
        }
        if (lastVisiblePosition(layoutManager) >= total - 1) {
            loadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }

    private static int lastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) { // GridLayoutManager included
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        // Staggered grids give NO_POSITION here, so they never load more; the library supports
        // them.
        return NO_POSITION;
    }

    /** Scroll callbacks; onScrolled receives the distances scrolled from the top/left. */
    public interface LScrollListener {
        void onScrollUp();

        void onScrollDown();

        void onScrolled(int distanceX, int distanceY);

        void onScrollStateChanged(int state);
    }
}
