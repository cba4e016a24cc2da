/*
 * Does for a fragment what LceActivity does for an activity: it forwards load outcomes and errors,
 * together with viewState, to one lazily built list delegate. Rows that reach renderData go to
 * setData2, which subclasses must override. The only difference in order is that the delegate gets
 * its Context in onViewCreated rather than onCreate, while initViews still registers the fragment
 * for paging.
 */
package com.solroto.base.lce

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import codec.StringCipher
import com.chad.library.adapter.base.BaseBinderAdapter
import com.obrato.adapter.AppAdapter
import com.solroto.base.stateful.StatefulFragment
import app.loading.ErrorInfo
import app.loading.Outcome
import app.loading.PageResponse
import app.loading.buildParams
import adapter.loadmore.LoadMoreHelper
import paging.PageView
import app.list.ListPresenter
import app.list.PagedListDelegate
import app.list.PagedRecyclerHost
import paging.PageBuffer
import paging.SparsePageBuffer

abstract class LceFragment<VM : LceViewModel, B : ViewBinding> : StatefulFragment<VM, B, List<Any>>(),
    PagedRecyclerHost<Any> {

    /**
     * The delegate is created on first use, after construction, and reused for the fragment's
     * lifetime.
     */
    private val adapterLazy: Lazy<PagedListDelegate<Any>> = lazy { getDataAdapter() }

    override fun initViews() {
        super.initViews()
        // This fragment serves as both the lifecycle owner and the paged host.
        viewModel.enableNotFixedSizePage(this, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext would throw if the fragment were detached; during onViewCreated the
        // fragment is attached.
        getPagingHelper().attachContext(requireContext())
    }

    // Pull-to-refresh and retry ask for the first page again.
    override fun loadData(status: ErrorInfo) {
        // For example, a non-PageResponse ErrorInfo with isRefresh false and showLoading true
        // becomes buildParams(isRefreshing = false, showLoading = true).
        super.loadData(status as? PageResponse ?: buildParams(isRefreshing = status.isRefresh, showLoading = status.showLoading))
    }

    override fun onLoadError(error: Throwable, info: ErrorInfo) {
        getPagingHelper().onLoadError(error, info, viewState)
    }

    override fun dispatchData(data: Outcome<List<Any>>) {
        // Outcomes go through the delegate, which uses viewState to choose what to show.
        getPagingHelper().loadData(data, viewState)
    }

    override fun renderData(data: List<Any>?) {
        setData2(data)
    }

    /**
     * 将列表数据提交到适配器。
     */
    override fun setData(list: List<Any>) {
        (getPagingHelper().adapter as BaseBinderAdapter).setList(list)
    }

    //子类需重写以处理数据
    open fun setData2(list: List<Any>?) {
        // Throws, naming the concrete class, unless a subclass overrides it.
        throw IllegalArgumentException(StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + this.javaClass.simpleName)
    }

    override fun getPagingHelper(): PagedListDelegate<Any> = adapterLazy.value

    override fun createPageBuffer(): PageBuffer<Any> = SparsePageBuffer(this, getPageCount(), getPageSize())

    /**
     * The footer shares the delegate's adapter; any adapter other than a BaseBinderAdapter makes
     * this cast throw.
     */
    override fun getLoadingState(): PageView = LoadMoreHelper(getPagingHelper().adapter as BaseBinderAdapter)

    override fun getPageCount(): Int = super.getPageCount()

    override fun getPageSize(): Int = super.getPageSize()

    override fun getSpanCount(): Int = super.getSpanCount()

    override fun onShow() {
        // Qualified super picks the StatefulFragment implementation among several inherited ones.
        super<StatefulFragment>.onShow()
    }

    override fun onHide() {
        super<StatefulFragment>.onHide()
    }

    //列表数据适配器
    override fun getDataAdapter(): PagedListDelegate<Any> = ListPresenter(this)

    abstract fun bindAdapter(adapter: AppAdapter)

    /**
     * Subclasses configure the adapter inside bindAdapter through the builder's receiver.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> = configureAdapter {
        bindAdapter(this)
    }

    override fun isFixedSize(): Boolean = super.isFixedSize()

    override fun clearData() {
        super.clearData()
    }

    override fun isEmpty(): Boolean = super.isEmpty()

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return super.createLayoutManager(context)
    }

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return super.createItemDecoration(context)
    }
}
