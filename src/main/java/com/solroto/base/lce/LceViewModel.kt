/*
 * Supplies list data to the LCE screens and holds the paging-state LiveData they observe. That
 * LiveData is created only when pagingModel is first read.
 */
package com.solroto.base.lce

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.solroto.base.stateful.StatefulViewModel
import app.loading.ErrorInfo
import app.list.PageState
import app.list.PagedRecyclerHost
import app.list.PagingDataSource

abstract class LceViewModel : StatefulViewModel<List<Any>>(), PagingDataSource<Any> {

    private val _pagingModel: MutableLiveData<PageState> by lazy { MutableLiveData() }

    override val pagingModel: MutableLiveData<PageState>
        get() = _pagingModel

    override suspend fun loadData(info: ErrorInfo): List<Any>? {
        return super.loadData(info)
    }

    /**
     * Called from the screen's initViews, with the screen passed as both the owner and the host.
     */
    override fun enableNotFixedSizePage(owner: LifecycleOwner, host: PagedRecyclerHost<*>) {
        super.enableNotFixedSizePage(owner, host)
    }
}
