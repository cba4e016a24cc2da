package paging

/** The load-more footer of a paged list. */
interface PageView {
    fun setEnableLoadMore(enable: Boolean)

    /** The page came in and more may follow. */
    fun finishLoadMore()

    /** [loading] false: the last page came in, nothing more to load. */
    fun setLoading(loading: Boolean)

    /** The page failed; the footer offers to try again. */
    fun resetLoadMore()

    fun setOnLoadMore(onLoadMore: ((PageView) -> Unit)?)
}
