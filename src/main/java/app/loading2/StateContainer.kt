/*
 * Stacks a swipe-to-refresh content area, an error view and a progress view in one FrameLayout,
 * and routes refresh, show, hide and error calls to them. createContentView fills the three
 * lateinit view fields from the presenter's factory methods, so it must run before any getter,
 * refresh call or the lazy switcher is used. Show and hide requests cast the presenter to
 * DataHandler and pass it a MutableErrorInfo state.
 */
package app.loading2

import app.emptyview.CenterMode
import app.emptyview.LoadingLayout
import WelvaRio.Callback2
import WelvaRio.SwipeRefreshWrapper
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obrato.vm_action.databinding.VmErrorViewBinding
import app.loading.DataHandler
import app.loading.MutableErrorInfo

class StateContainer(private val presenter: LoadingView) : ViewFactory {

    /**
     * Lazy so the ViewTriple is built only after createContentView has set the fields; the views
     * it holds are fixed at first access, so building the content again later does not update it.
     */
    private val switcher by lazy { createSwitcher() }

    override fun createErrorView(context: Context): View {
        // Starts GONE so only the content shows until a state change reveals it; a tap anywhere on
        // the root goes to retryClicked.
        val root = VmErrorViewBinding.inflate(LayoutInflater.from(context)).root
        root.setOnClickListener { retryClicked(it) }
        root.visibility = View.GONE
        return root
    }

    override fun createContentView(context: Context, view: View): View {
        progress_layout = presenter.createProgressView(context)
        empty_layout = presenter.createErrorView(context)
        refreshLayout = presenter.createRefreshLayout(context)

        val pageView = FrameLayout(context)

        val contentView = refreshLayout.getView()
        contentView.addView(view)
        // Children are added as content, error, progress, so later ones draw on top: the progress
        // view covers the error view, which covers the content.
        pageView.addView(contentView, matchParentLayoutParams())
        pageView.addView(empty_layout, matchParentLayoutParams())
        pageView.addView(progress_layout, matchParentLayoutParams())

        // Pull-to-refresh is enabled from presenter.isReady(), and each pull calls
        // presenter.onShow().
        refreshLayout.setRefreshEnabled(presenter.isReady())
        refreshLayout.setRefreshListener {
            presenter.onShow()
        }

        return pageView
    }

    override fun createSwitcher(): ViewCallback {
        return ViewTriple(getContentView(), getProgressView(), getErrorView())
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        refreshLayout.stopRefreshing(isRefreshing)
    }

    override fun stopRefreshing() {
        refreshLayout.startRefreshing()
    }

    override fun onShow() {
        (presenter as DataHandler<*>).loadData(MutableErrorInfo.showState())
    }

    override fun onHide() {
        (presenter as DataHandler<*>).loadData(MutableErrorInfo.hideState())
    }

    override fun isReady(): Boolean = true

    override fun setErrorMessage(message: String?) = switcher.setTitle(message)

    override fun dismissError() = switcher.onConfirm()

    override fun clearState() = switcher.onDismiss()

    override fun getContentView(): View {
        return refreshLayout.getView()
    }

    override fun getErrorView(): View {
        return empty_layout
    }

    override fun getProgressView(): View {
        return progress_layout
    }

    override fun createProgressView(context: Context): View {
        return LoadingLayout(context)
            .apply {
                inCenter = CenterMode.CENTER
                visibility = View.GONE
            }
    }

    override fun createRefreshLayout(context: Context): Callback2 {
        return SwipeRefreshWrapper(SwipeRefreshLayout(context))
    }

    override fun getRefreshLayout(): Callback2 {
        return refreshLayout
    }


    private lateinit var progress_layout: View
    private lateinit var empty_layout: View

    private lateinit var refreshLayout: Callback2

    private fun retryClicked(v: View) = presenter.onHide()

    private fun matchParentLayoutParams() = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )

}
