/*
 * Declares a host for a paged RecyclerView list. Its sizing, layout and lifecycle defaults all
 * forward to the paging helper from getPagingHelper. The implementer supplies the helper, page
 * buffer, loading state, recycler view, adapter and setData. onPagingAttach refreshes the helper
 * and onPagingDetach resets it.
 */
package app.list

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import app.loading2.LoadingView
import paging.PageBuffer
import paging.PageView

interface PagedRecyclerHost<M> : LoadingView {
    fun getPagingHelper(): PagedListDelegate<M>
    fun createPageBuffer(): PageBuffer<M>
    fun getLoadingState(): PageView
    /**
     * By default each call builds a new ListPresenter that wraps this host.
     */
    fun getDataAdapter(): PagedListDelegate<M> = ListPresenter(this)
    fun getRecyclerView(): RecyclerView
    fun getPageSize(): Int = getPagingHelper().pageSize
    fun getSpanCount(): Int = getPagingHelper().totalCount
    fun getPageCount(): Int = getPagingHelper().currentPage
    fun isEmpty(): Boolean = getPagingHelper().isEnabled
    fun isFixedSize(): Boolean = getPagingHelper().hasMore()
    fun clearData() {
        getPagingHelper().setLoadState(viewState)
    }
    fun setData(list: List<M>)
    fun createAdapter(): RecyclerView.Adapter<*>
    fun createLayoutManager(context: Context): RecyclerView.LayoutManager = getPagingHelper().createLayoutManager(context)
    fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? = getPagingHelper().createItemDecoration(context)

    fun onPagingAttach() {
        getPagingHelper().refresh()
    }

    fun onPagingDetach() {
        getPagingHelper().reset()
    }
}
