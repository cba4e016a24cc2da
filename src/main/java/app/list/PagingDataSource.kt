/*
 * Declares a loading view model for paged lists that keeps a LiveData of PageState in step with
 * the host's LinkedPageBuffer, and whose ErrorInfo loadData overload forwards to the PageResponse
 * one.
 */
package app.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.loading.ErrorInfo
import app.loading.PageResponse
import app.loading2.LoadingViewModel2
import codec.CipherFacade
import paging.LinkedPageBuffer

interface PagingDataSource<M> : LoadingViewModel2<List<M>> {
    val pagingModel: MutableLiveData<PageState>

    // Copies each posted page state into the host's linked page buffer.
    fun enableNotFixedSizePage(owner: LifecycleOwner, config: PagedRecyclerHost<*>) {
        // The helper's fallbackDataSource must be a LinkedPageBuffer, or else each emission throws
        // IllegalArgumentException.
        pagingModel.observe(owner) { model ->
            (config.getPagingHelper().fallbackDataSource as? LinkedPageBuffer<*>)?.let {
                it.nextPage = model.pageIndex
                it.allowLoad = model.loaded
            } ?: throw IllegalArgumentException(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * The ErrorInfo overload casts to PageResponse, so any other ErrorInfo type raises
     * ClassCastException.
     */
    suspend fun loadData(response: PageResponse): List<M>?

    override suspend fun loadData(error: ErrorInfo): List<M>? = loadData(error as PageResponse)
}
