/*
 * Builds paging restore state from the host's current page size and page count, plus the caller's
 * flags and bundle.
 */
package app.loading

import android.os.Bundle
import app.list.PagedRecyclerHost

/**
 * 构建恢复参数,用于分页加载
 */
inline fun PagedRecyclerHost<*>.buildParams(hasMore: Boolean = false, isRefreshing: Boolean = false, showLoading: Boolean = false, bundle: Bundle = Bundle()): RestoreState {
    return RestoreState(getPageSize(), getPageCount(), getPageSize(), hasMore, isRefreshing, showLoading, bundle)
}
