package adapter.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import paging.PageView

class LoadMoreHelper(var adapter: BaseQuickAdapter<*, *>) : PageView {

    override fun setEnableLoadMore(enable: Boolean) {
        adapter.l丨l1Il().lLI丨(enable)
    }

    override fun finishLoadMore() {
        adapter.l丨l1Il().Lll()
    }

    override fun setLoading(loading: Boolean) {
        adapter.l丨l1Il().llIlLi(loading)
    }

    override fun resetLoadMore() {
        adapter.l丨l1Il().i丨LLILI()
    }

    override fun setOnLoadMore(onLoadMore: ((PageView) -> Unit)?) {
        adapter.l丨l1Il().丨1 { onLoadMore?.invoke(this) }
    }
}
