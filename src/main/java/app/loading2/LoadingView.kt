package app.loading2

import android.content.Context
import android.view.View

// Every default member forwards to viewFactory.
interface LoadingView : ViewCallback, Callbacks.RegisterApi, ViewLifecycle {

    val loadingView: View
        get() = viewFactory.loadingView

    val emptyView: View
        get() = viewFactory.emptyView

    val errorView: View
        get() = viewFactory.errorView

    val dataListener: ViewCallback
        get() = viewFactory.dataListener

    val viewState: Callbacks.Callback2
        get() = viewFactory.viewState

    val viewFactory: ViewFactory


    fun createViewState(context: Context): Callbacks.Callback2 {
        return viewFactory.createViewState(context)
    }

    fun createDelegate(): ViewFactory {
        return StateContainer(this)
    }

    fun bindView(context: Context, contentView: View): View {
        return viewFactory.bindView(context, contentView)
    }

    fun createContentView(context: Context): View {
        return viewFactory.createContentView(context)
    }

    fun createLoadingView(context: Context): View {
        return viewFactory.createLoadingView(context)
    }

    override fun showEmptyView() {
        viewFactory.showEmpty()
    }

    override fun showErrorView(message: String?) {
        viewFactory.showError(message)
    }

    override fun onDismiss() {
        viewFactory.dismiss()
    }

    override fun stopRefreshing() {
        viewFactory.hideLoading()
    }

    override fun onConfirm() {
        viewFactory.onHide()
    }

    override fun isRefreshing(): Boolean {
        return viewFactory.isReady()
    }

    override fun setRefreshing(refreshing: Boolean) {
        viewFactory.setRefreshing(refreshing)
    }

    override fun hide() {
        viewFactory.onShow()
    }
}
