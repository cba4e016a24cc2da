/*
 * Tells whether a scrollable view is scrolled to its top and starts a fling on it, for
 * AdapterView, ScrollView, RecyclerView and WebView. The view is fetched through the
 * ScrollableProvider given to setProvider on every call, so each check sees whatever view the
 * provider returns at that moment. With no provider, isAtTop reports true and fling2 does nothing.
 * The static list checks return false for a null view and true for one with no children. Otherwise
 * they require item 0 to be the first visible item and its top to be exactly 0.
 */
package app.calendar;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * ScollView系列通用fling辅助类
 *
 */
public class ScrollHelper {

    /**
     * Null until setProvider is called; getScrollableView reads it on every query.
     */
    public ScrollableProvider provider;

    /**
     * RecyclerView is at Top
     *
     * @param recyclerView instance
     * @return true is at Top
     */
    public static boolean isRecyclerViewAtTop(RecyclerView recyclerView) {
        // A null view counts as not at top here, while isAtTop treats a missing view as at top.
        if (recyclerView == null) {
            return false;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // An unsupported or null layout manager yields -1, which makes the result false as soon as
        // there is a child.
        int firstVisibleItemPosition = getFirstVisiblePosition(lm);
        // 获取第一个显示的View
        View firstVisiableChildView = recyclerView.getChildAt(0);
        // A list with no children, such as an empty adapter, counts as being at the top.
        if (firstVisiableChildView == null) {
            return true;
        }
        // 第一个显示的是否为第0项
        boolean isLoadAllItem = firstVisibleItemPosition == 0;
        if (!isLoadAllItem) {
            return false;
        }
        // View是否全部显示
        int firstVisiableChildTop =
                lm.getDecoratedTop(firstVisiableChildView) - (firstVisiableChildView.getLayoutParams() != null
                        ? ((RecyclerView.LayoutParams) firstVisiableChildView.getLayoutParams()).topMargin : 0);
        // The item's top margin is subtracted so an item pushed down only by its own margin still
        // counts. A decorated top of 16 with a 16 px margin gives 0, which is at top. A partly
        // scrolled item gives a negative value.
        boolean isViewAllShow = firstVisiableChildTop == 0;
        // isLoadAllItem is already known to be true at this point, so only isViewAllShow decides.
        return isLoadAllItem && isViewAllShow;
    }

    /**
     * 获取第一个显示的Position
     *
     * @param layoutManager LayoutManager
     * @return FirstVisiblePosition
     */
    public static int getFirstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager extends LinearLayoutManager, so both of these branches call the same
        // findFirstVisibleItemPosition.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            return gridLayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            return linearLayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // The array is sized to the span count and filled with each span's first visible
            // position. Only span 0's entry is returned, so with spans showing [0, 1] the result
            // is 0.
            int[] covers = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(covers);
            return covers[0];
        }
        // Null and any other layout manager type give -1.
        return -1;
    }

    /**
     * AdapterView(ListView GridView)is at Top
     *
     * @param adapterView instance
     * @return true is at Top
     */
    public static boolean isAdapterViewAtTop(AdapterView adapterView) {
        if (adapterView == null) {
            return false;
        }
        // 获取第一个显示的Position
        int firstVisiblePosition = adapterView.getFirstVisiblePosition();
        // 获取第一个显示的View
        View firstVisiableChildView = adapterView.getChildAt(0);
        if (firstVisiableChildView == null) {
            return true;
        }
        // 第一个显示的是否为第0项
        boolean isLoadAllItem = firstVisiblePosition == 0;
        // View是否全部显示
        int firstVisiableChildTop = firstVisiableChildView.getTop();
        // Exactly 0 is required; a child scrolled partly off the top has a negative top.
        boolean isViewAllShow = firstVisiableChildTop == 0;
        return isLoadAllItem && isViewAllShow;
    }

    /**
     * View is at top
     *
     * @return true is at top
     */
    public boolean isAtTop() {
        // The instanceof checks run in this order. A ListView matches AdapterView and never
        // reaches the later checks.
        View scrollableView = getScrollableView();
        if (scrollableView == null) {
            return true;
        }
        if (scrollableView instanceof AdapterView) {
            return isAdapterViewAtTop((AdapterView) scrollableView);
        }
        if (scrollableView instanceof ScrollView) {
            return isScrollViewAtTop((ScrollView) scrollableView);
        }
        if (scrollableView instanceof RecyclerView) {
            return isRecyclerViewAtTop((RecyclerView) scrollableView);
        }
        if (scrollableView instanceof WebView) {
            return isWebViewAtTop((WebView) scrollableView);
        }
        // Any other view type throws instead of answering.
        throw new IllegalStateException(
                "scrollableView must be a instance of AdapterView|ScrollView|RecyclerView");
    }

    /**
     * Returns null when no provider has been set; otherwise it asks the provider each time rather
     * than caching the view.
     */
    public final View getScrollableView() {
        if (provider == null) {
            return null;
        }
        return provider.getScrollableView();
    }

    /**
     * 触发Fling操作
     *
     * @param velocityY 速度
     * @param dx        AbsListView的滚动距离
     * @param dy        AbsListView的滚动时长
     */
    @SuppressLint("NewApi")
    public void fling2(int velocityY, int dx, int dy) {
        // AbsListView has no velocity-based call here. It uses smoothScrollBy with dx as the pixel
        // distance and dy as the duration in milliseconds, and ignores velocityY. The other three
        // types use only velocityY, and any other type, including a null view, is left untouched.
        View scrollableView = getScrollableView();
        if (scrollableView instanceof AbsListView) {
            // Listview Gridview
            AbsListView absListView = (AbsListView) scrollableView;
            absListView.smoothScrollBy(dx, dy);
        } else if (scrollableView instanceof ScrollView) {
            // ScrollView
            ScrollView scrollView = (ScrollView) scrollableView;
            scrollView.fling(velocityY);
        } else if (scrollableView instanceof RecyclerView) {
            // RecyclerView
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            // Only vertical velocity is applied; the horizontal component is 0.
            recyclerView.fling(0, velocityY);
        } else if (scrollableView instanceof WebView) {
            // WebView
            WebView webView = (WebView) scrollableView;
            webView.flingScroll(0, velocityY);
        }
    }

    /**
     * ScrollView is at top
     *
     * @param scrollView instance
     * @return true is at Top
     */
    public static boolean isScrollViewAtTop(ScrollView scrollView) {
        if (scrollView == null) {
            return false;
        }
        // Using <= 0 also accepts negative scroll values, not just exactly 0.
        return scrollView.getScrollY() <= 0;
    }

    /**
     * WebView is at top
     *
     * @param webView instance
     * @return true is at Top
     */
    public static boolean isWebViewAtTop(WebView webView) {
        if (webView == null) {
            return false;
        }
        // Same rule as ScrollView: a scrollY of 0 or below counts as top.
        return webView.getScrollY() <= 0;
    }

    /**
     * It can be replaced at any time or cleared with null. Later calls then use the new provider
     * or behave as if there is no view.
     */
    public void setProvider(ScrollableProvider provider) {
        this.provider = provider;
    }

    /**
     * Implemented by the owner of the scrollable view; it is queried on every isAtTop and fling2
     * call.
     */
    public interface ScrollableProvider {
        View getScrollableView();
    }
}
