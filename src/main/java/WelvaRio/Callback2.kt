package WelvaRio

import android.view.ViewGroup

/** A pull-to-refresh container around a list's content. */
interface Callback2 {
    fun getView(): ViewGroup
    fun setRefreshEnabled(enable: Boolean)
    fun setRefreshListener(callback: ((Callback2) -> Unit)?)
    fun startRefreshing()
    fun stopRefreshing(force: Boolean)
    fun isRefreshing(): Boolean
}
