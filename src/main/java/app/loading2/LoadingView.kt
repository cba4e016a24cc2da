/*
 * Adds loading, error and refresh views to a screen: the implementer supplies viewFactory, and the
 * default members route view creation, state changes and lifecycle calls to it. createDelegate
 * builds a StateContainer around this, which is itself a ViewFactory.
 */
package app.loading2

import WelvaRio.Callback2
import android.content.Context
import android.view.View

// Every default member forwards to viewFactory.
interface LoadingView : ViewCallback, Callbacks.RefreshCallback, ViewLifecycle {

    val viewFactory: ViewFactory

    val loadingView: View
        get() = viewFactory.progressView

    val errorView: View
        get() = viewFactory.errorView

    val viewState: Callback2
        get() = viewFactory.refreshLayout

    fun createDelegate(): ViewFactory {
        return StateContainer(this)
    }

    fun bindView(context: Context, contentView: View): View {
        return viewFactory.createContentView(context, contentView)
    }

    fun createErrorView(context: Context): View {
        return viewFactory.createErrorView(context)
    }

    fun createProgressView(context: Context): View {
        return viewFactory.createProgressView(context)
    }

    fun createRefreshLayout(context: Context): Callback2 {
        return viewFactory.createRefreshLayout(context)
    }

    /**
     * Receives the exception message that LoadingViewModel2 posts with status code 3 and shows it
     * as the error text.
     */
    override fun setTitle(title: String?) {
        viewFactory.setErrorMessage(title)
    }

    /**
     * Called when a dataLoading event carries code 2, which marks a data load that finished
     * without throwing.
     */
    override fun onConfirm() {
        viewFactory.dismissError()
    }

    /**
     * Called when a dataLoading event carries code 1.
     */
    override fun onDismiss() {
        viewFactory.clearState()
    }

    override fun stopRefreshing() {
        viewFactory.stopRefreshing()
    }

    override fun setRefreshing(refreshing: Boolean) {
        viewFactory.setRefreshing(refreshing)
    }

    override fun onShow() {
        viewFactory.onShow()
    }

    override fun onHide() {
        viewFactory.onHide()
    }

    override fun isReady(): Boolean {
        return viewFactory.isReady()
    }
}
