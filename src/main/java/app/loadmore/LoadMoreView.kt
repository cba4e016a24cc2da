/*
 * Drives a load-more footer. bindLoadMoreStatus maps a LoadMoreStatus to which of four views is
 * visible, and subclasses supply those views plus the inflated footer layout. Each branch shows
 * exactly one view and hides the other three, so the footer never displays two states at once.
 */
package app.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreView {

    /**
     * The position argument is not read, so the result depends only on status and on the views the
     * holder returns. Every branch sets all four views, so the result does not depend on what the
     * holder showed before it was reused.
     */
    fun bindLoadMoreStatus(holder: BaseViewHolder, position: Int, status: LoadMoreStatus) {
        when (status) {
            LoadMoreStatus.Loading -> {
                getLoadingView(holder).setViewVisible(true)
                getLoadCompleteView(holder).setViewVisible(false)
                getLoadFailView(holder).setViewVisible(false)
                getLoadEndView(holder).setViewVisible(false)
            }

            LoadMoreStatus.Complete -> {
                getLoadingView(holder).setViewVisible(false)
                getLoadCompleteView(holder).setViewVisible(true)
                getLoadFailView(holder).setViewVisible(false)
                getLoadEndView(holder).setViewVisible(false)
            }

            LoadMoreStatus.End -> {
                getLoadingView(holder).setViewVisible(false)
                getLoadCompleteView(holder).setViewVisible(false)
                getLoadFailView(holder).setViewVisible(false)
                getLoadEndView(holder).setViewVisible(true)
            }

            LoadMoreStatus.Fail -> {
                getLoadingView(holder).setViewVisible(false)
                getLoadCompleteView(holder).setViewVisible(false)
                getLoadFailView(holder).setViewVisible(true)
                getLoadEndView(holder).setViewVisible(false)
            }

            else -> Unit
        }
    }

    /**
     * Each getter must return a view inside the layout produced by inflateView for the same
     * holder, since bindLoadMoreStatus calls it on every bind.
     */
    abstract fun getLoadingView(holder: BaseViewHolder): View
    abstract fun getLoadCompleteView(holder: BaseViewHolder): View
    abstract fun getLoadFailView(holder: BaseViewHolder): View
    abstract fun getLoadEndView(holder: BaseViewHolder): View
    abstract fun inflateView(parent: ViewGroup): View

    /**
     * Hidden views use GONE rather than INVISIBLE, so they take no layout space and the footer
     * sizes to the one visible state.
     */
    fun View.setViewVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
