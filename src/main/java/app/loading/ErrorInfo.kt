package app.loading

/**
 * What a load was asked for, handed to the view model and carried back in [Outcome.status]:
 * [showLoading] shows the loading placeholder while it runs, [isRefresh] the pull-to-refresh spinner;
 * neither loads quietly.
 */
interface ErrorInfo {
    val showLoading: Boolean
    val isRefresh: Boolean
}

/** A plain load request; [showState] is a pull-to-refresh, [hideState] a retry behind the placeholder. */
data class MutableErrorInfo(
    override var showLoading: Boolean = false,
    override var isRefresh: Boolean = false,
) : ErrorInfo {
    companion object {
        fun showState() = MutableErrorInfo(isRefresh = true)
        fun hideState() = MutableErrorInfo(showLoading = true)
    }
}

/** A request for one page of a list. */
interface PageResponse : ErrorInfo {
    fun pageIndex(): Int
    fun pageOffset(): Int
    fun pageTotal(): Int
    fun loaded(): Boolean
    fun refreshing(): Boolean
    fun empty(): Boolean
    fun arguments(): android.os.Bundle

    /** The page number asked for. */
    val page: Int get() = pageIndex()

    /** Items per page. */
    val pageSize: Int get() = pageOffset()

    val isFirstPage: Boolean get() = pageIndex() == pageTotal()
}

/** Receives what the view model loaded, and starts loads. */
interface DataHandler<M> {
    fun dispatchData(outcome: Outcome<M>)
    fun onLoadError(e: Throwable, errorInfo: ErrorInfo)
    fun loadData(status: ErrorInfo)
}
