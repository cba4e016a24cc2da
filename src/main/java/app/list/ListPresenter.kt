package app.list

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loading.DataHandler
import app.loading.ErrorInfo
import app.loading.Outcome
import app.loading.PageResponse
import app.loading.RestoreState
import codec.CipherFacade
import paging.PageView
import WelvaRio.Callback2
import paging.PageBuffer
import paging.SparsePageBuffer

/**
 * Presents a paged list for dataSource. The host must also be a DataHandler, because refresh,
 * setLoadState and reset cast it to one, and a failed cast throws ClassCastException.
 */
class ListPresenter<M>(private val dataSource: PagedRecyclerHost<M>) :
    PagedListDelegate<M> {

    /**
     * This and the other lateinit fields are filled only by attachContext, so reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var pager: PageBuffer<M>
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var adapter: RecyclerView.Adapter<*>
    private lateinit var recyclerView: RecyclerView
    private lateinit var view: PageView

    override fun attachContext(context: Context) {
        recyclerView = dataSource.getRecyclerView()
        layoutManager = dataSource.createLayoutManager(context)
        adapter = dataSource.createAdapter()
        itemDecoration = dataSource.createItemDecoration(context)

        view = dataSource.getLoadingState()
        pager = dataSource.createPageBuffer()

        // Load-more is switched on according to the host's isEmpty result at attach time, and the
        // footer's load-more action calls the host's clearData.
        view.setEnableLoadMore(dataSource.isEmpty())
        view.setOnLoadMore {
            dataSource.clearData()
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        // A decoration is added only when the host returns one.
        itemDecoration?.let {
            recyclerView.addItemDecoration(it)
        }
    }

    /**
     * outcome.status must be a non-null PageResponse: a null status makes !! throw
     * NullPointerException, and any other type makes the cast throw ClassCastException. A first
     * page replaces the buffer through reset, and a later page is stored by its number, so page 3
     * goes through setPage(data, 3).
     */
    override fun loadData(outcome: Outcome<List<M>>, callback: Callback2) {
        val status = outcome.status!! as PageResponse
        log(CipherFacade.combine(byteArrayOf(), byteArrayOf()) + status)
        if (status.isFirstPage) {
            getFallbackDataSource().reset(outcome.data)
        } else {
            getFallbackDataSource().setPage(outcome.data, status.page)
        }
        getRequestParams().setEnableLoadMore(dataSource.isEmpty())
        // If the buffer reports more to load, the footer's load-more is finished; otherwise only
        // its loading flag is cleared. Either way the callback then stops refreshing with true.
        if (getFallbackDataSource().shouldLoadMore(outcome.data)) {
            getRequestParams().finishLoadMore()
        } else {
            getRequestParams().setLoading(false)
        }
        callback.stopRefreshing(true)
    }

    /**
     * Builds a RestoreState from the host's page size and page count with isRefresh set, then
     * passes it to the host's loadData.
     */
    override fun refresh() {
        val state = RestoreState(
            dataSource.getPageSize(), dataSource.getPageCount(),
            dataSource.getPageSize(), true, isRefresh = true)
        log(CipherFacade.combine(byteArrayOf(), byteArrayOf()) + state)
        (dataSource as DataHandler<*>).loadData(state)
    }

    /**
     * Stops refreshing with false first, then requests the buffer's nextPage. This path reads
     * pager for the page size and initial page, not the host.
     */
    override fun setLoadState(callback: Callback2) {
        callback.stopRefreshing(false)
        val state = RestoreState(
            getFallbackDataSource().nextPage,
            getFallbackDataSource().getPageSize(),
            getFallbackDataSource().getInitialPage())
        log(CipherFacade.combine(byteArrayOf(), byteArrayOf()) + state)
        (dataSource as DataHandler<*>).loadData(state)
    }

    override fun onLoadError(e: Throwable, status: ErrorInfo, callback: Callback2) {
        log(CipherFacade.combine(byteArrayOf(), byteArrayOf()) + status +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + e.message)
        // A first-page failure, or a status that is not a PageResponse, skips the load-more reset.
        if ((status as? PageResponse)?.isFirstPage == false) {
            // a later page failed: the footer offers to load it again
            getRequestParams().resetLoadMore()
        }
        callback.stopRefreshing(true)
    }

    /**
     * Makes the same request as refresh, but with showLoading set instead of isRefresh.
     */
    override fun reset() {
        val state = RestoreState(
            dataSource.getPageSize(), dataSource.getPageCount(),
            dataSource.getPageSize(), true, showLoading = true)
        Companion.log(CipherFacade.combine(byteArrayOf(), byteArrayOf()) + state)
        (dataSource as DataHandler<*>).loadData(state)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return itemDecoration
    }

    /**
     * Returns SPAN_COUNT, which is 1, while getCurrentPage returns PAGE_SIZE, which is 20.
     */
    override fun getPageSize(): Int {
        return SPAN_COUNT
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return layoutManager
    }

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return null
    }

    override fun hasMore(): Boolean {
        return false
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return adapter
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getCurrentPage(): Int {
        return PAGE_SIZE
    }

    override fun getRequestParams(): PageView {
        return view
    }

    /**
     * Creates a new SparsePageBuffer from the host on every call, unlike getFallbackDataSource,
     * which always returns the single pager created in attachContext.
     */
    override fun getDataSource(): PageBuffer<M> {
        return SparsePageBuffer(dataSource,dataSource.getPageCount(), dataSource.getPageSize())
    }

    override fun getFallbackDataSource(): PageBuffer<M> {
        return pager
    }

    /**
     * Reads pager, so it also depends on attachContext having run.
     */
    override fun getTotalCount(): Int {
        return pager.currentPage
    }


    override fun isEnabled(): Boolean {
        return false
    }

    companion object {
        const val SPAN_COUNT = 1
        const val PAGE_SIZE = 20

        const val ENABLED = false

        /**
         * ENABLED is a constant false, so Log.i is never reached. Callers still build their
         * message strings before calling.
         */
        fun log(msg: String) {
            if (ENABLED) {
                Log.i(TAG, msg)
            }
        }

        @JvmField
        val TAG = CipherFacade.combine(
            byteArrayOf(
            ), byteArrayOf()
        )
    }
}
