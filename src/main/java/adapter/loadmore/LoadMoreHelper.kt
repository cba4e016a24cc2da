/*
 * Adapts a BaseQuickAdapter to the PageView interface by forwarding each paging call to the
 * adapter's loadMoreModule, so paging code can drive load-more without knowing the adapter.
 */
package adapter.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import paging.PageView

class LoadMoreHelper(var adapter: BaseQuickAdapter<*, *>) : PageView {

    override fun setEnableLoadMore(enable: Boolean) {
        adapter.loadMoreModule.isEnableLoadMore = enable
    }

    override fun finishLoadMore() {
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun setLoading(loading: Boolean) {
        adapter.loadMoreModule.loadMoreEnd(loading)
    }

    override fun resetLoadMore() {
        adapter.loadMoreModule.loadMoreFail()
    }

    override fun setOnLoadMore(onLoadMore: ((PageView) -> Unit)?) {
        // The listener passes this helper rather than the adapter, and a null callback makes
        // load-more events do nothing.
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore?.invoke(this) }
    }
}
