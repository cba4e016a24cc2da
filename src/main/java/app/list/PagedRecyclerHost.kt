package app.list

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import app.loading2.LoadingView
import app.loading2.StateContainer
import app.loading2.ViewFactory
import pages.PageView
import paging.PageSource

interface PagedRecyclerHost<M> : LoadingView {
    val pagingHelper: PagedListDelegate<M>
    val pagingModel: PageSource<M>
    val loadingState: PageView
    val dataAdapter: PagedListDelegate<M>
        get() = DeviceIdCollector(this)
    val recyclerView: RecyclerView
    val pageSize: Int
        get() = pagingHelper.pageSize
    val spanCount: Int
        get() = pagingHelper.totalCount
    val pageCount: Int
        get() = pagingHelper.currentPage
    fun isEmpty(): Boolean = pagingHelper.isEmpty()
    fun isFixedSize(): Boolean = pagingHelper.isFixedSize()
    fun clearData() {
        pagingHelper.loadState = loadingView.viewState
    }
    fun setData(data: List<M>)
    fun createAdapter(): RecyclerView.Adapter<*>
    fun createLayoutManager(context: Context): RecyclerView.LayoutManager = pagingHelper.createLayoutManager(context)
    fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? = pagingHelper.createItemDecoration(context)

    override fun onPagingAttach() {
        pagingHelper.refresh()
    }

    override fun onPagingDetach() {
        pagingHelper.reset()
    }

    override fun factory(): ViewFactory = StateContainer(this)
}
