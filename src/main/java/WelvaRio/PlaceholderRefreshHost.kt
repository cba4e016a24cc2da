/*
 * Wraps a plain FrameLayout as a Callback2 host with no pull-to-refresh: every refresh call is
 * ignored and isRefreshing always reports false, so callers can use either host type alike.
 */
package WelvaRio

import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 无刷新容器.
 * 不支持下拉刷新, 刷新相关操作均不做处理.
 */
class PlaceholderRefreshHost(val frameLayout: FrameLayout) : Callback2 {
    /**
     * 容器
     */
    override fun getView(): ViewGroup {
        return frameLayout
    }

    override fun setRefreshEnabled(enable: Boolean) {}

    override fun setRefreshListener(callback: ((Callback2) -> Unit)?) {}

    override fun startRefreshing() {}

    override fun stopRefreshing(force: Boolean) {}

    /**
     * 是否正在刷新
     */
    override fun isRefreshing(): Boolean {
        return false
    }
}
