package com.solroto.base.stateful

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.loading.DataHandler
import app.loading.ErrorInfo
import app.loading.MutableErrorInfo
import app.loading.Outcome
import app.loading.dispatchLoad
import app.loading2.LoadingView
import app.loading2.StateContainer
import app.loading2.ViewFactory
import com.solroto.base.databinding.BaseErrorViewBinding
import com.solroto.base.loading.LoadingFragment

abstract class StatefulFragment<VM : StatefulViewModel<M>, B : ViewBinding, M> : LoadingFragment<VM, B>(),
    LoadingView,
    DataHandler<M> {

    abstract fun renderData(data: M?)

    override fun handleData(outcome: Outcome<M>) {
        renderData(outcome.data)
    }

    /**
     * 创建数据加载失败时显示的视图
     */
    override fun createErrorView(context: Context): View {
        with(BaseErrorViewBinding.inflate(layoutInflater)) {
            tvReload.setOnClickListener { onReloadClicked(this@StatefulFragment, it) }
            root.isVisible = false
            return root
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.inflateView(inflater, container)
        return bindView(requireContext(), view)
    }

    override fun initViews() {
        super.initViews()
        viewModel.enableDataLoading(this, this)
        viewModel.enableRefreshLoading(this, this)
        observe(viewModel.data) { outcome ->
            if (outcome.isSuccess()) {
                handleData(outcome)
            } else {
                onLoadFailed(
                    outcome.exception!!,
                    outcome.status!!
                )
            }
        }
    }

    override fun onLoadFailed(e: Throwable, status: ErrorInfo) {
        e.printStackTrace()
    }

    override fun startLoad(status: ErrorInfo) {
        dispatchLoad(status as MutableErrorInfo, viewModel)
    }

    override fun createDelegate(): StateContainer {
        return ViewFactory(this)
    }

    companion object {
        private fun onReloadClicked(fragment: StatefulFragment<*, *, *>, view: View) {
            fragment.reload()
        }
    }

    private val stateContainer by lazy { createDelegate() }

    override fun getHelper(): StateContainer = stateContainer
}
