/*
 * Supplies the concrete footer: it inflates the library's bundled load-more layout and looks up
 * each of the four state views in it by resource id through the holder, so the base class can
 * switch between them.
 */
package app.loadmore

import android.view.View
import android.view.ViewGroup
import app.view.getItemView
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DefaultLoadMoreView : LoadMoreView() {
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)
    override fun getLoadCompleteView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)
    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)
    override fun inflateView(parent: ViewGroup): View = parent.getItemView(R.layout.brvah_quick_view_load_more)
}
