/*
 * Adapts a SwipeRefreshLayout to Callback2 by passing the enabled and refreshing state straight to
 * the layout. A pull gesture calls the callback given to setRefreshListener with this wrapper, so
 * the callback can call stopRefreshing on it. The init block sets the spinner colours when the
 * wrapper is built.
 */
package WelvaRio

import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obrato.vm_action.R

/**
 * 下拉刷新适配器.
 * 通过[SwipeRefreshLayout]来实现.
 */
class SwipeRefreshWrapper(val refreshLayout: SwipeRefreshLayout) : Callback2 {
    override fun getView(): ViewGroup {
        return refreshLayout
    }

    override fun setRefreshEnabled(enable: Boolean) {
        refreshLayout.isEnabled = enable
    }

    override fun setRefreshListener(callback: ((Callback2) -> Unit)?) {
        refreshLayout.setOnRefreshListener { notifyRefresh(callback, this) }
    }

    override fun startRefreshing() {
        refreshLayout.isRefreshing = true
    }

    /**
     * The force flag is ignored, and the spinner is hidden in every case.
     */
    override fun stopRefreshing(force: Boolean) {
        refreshLayout.isRefreshing = false
    }

    override fun isRefreshing(): Boolean {
        return refreshLayout.isRefreshing
    }

    companion object {
        /**
         * 通知刷新
         */
        fun notifyRefresh(callback: ((Callback2) -> Unit)?, swipeRefreshWrapper: SwipeRefreshWrapper) {
            callback?.invoke(swipeRefreshWrapper)
        }
    }

    init {
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent)
    }
}
