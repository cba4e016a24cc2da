package paging

import app.list.PagedRecyclerHost

/**
 * The pages of a list loaded so far, in page order; every change hands the whole list to [host].
 */
abstract class PageBuffer<M>(
    val host: PagedRecyclerHost<M>,
    private val pageSize: Int,
    private val initialPage: Int,
) {
    protected val pages = sortedMapOf<Int, List<M>>()

    /** The last page loaded. */
    var currentPage: Int = initialPage - 1
        protected set

    fun getPageSize(): Int = pageSize

    fun getInitialPage(): Int = initialPage

    open val nextPage: Int get() = currentPage + 1

    fun reset(list: List<M>?) {
        pages.clear()
        setPage(list, initialPage)
    }

    fun setPage(list: List<M>?, page: Int) {
        pages[page] = list.orEmpty()
        currentPage = page
        host.setData(pages.values.flatten())
    }

    /** A full page came in, so the next one may hold more. */
    open fun shouldLoadMore(list: List<M>?): Boolean = (list?.size ?: 0) >= pageSize

    fun isEmpty(): Boolean = pages.values.all { it.isEmpty() }
}

/** Pages numbered one after another. */
class SparsePageBuffer<M>(host: PagedRecyclerHost<M>, pageSize: Int, initialPage: Int) :
    PageBuffer<M>(host, pageSize, initialPage)

/** Pages whose next number, and whether there is one, the server tells. */
class LinkedPageBuffer<M>(host: PagedRecyclerHost<M>, pageSize: Int, initialPage: Int) :
    PageBuffer<M>(host, pageSize, initialPage) {
    override var nextPage: Int = initialPage
    var allowLoad: Boolean = true

    override fun shouldLoadMore(list: List<M>?): Boolean = allowLoad
}
