/*
 * Base fragment that connects a StatefulViewModel's loading state and data stream to a state
 * container view. The inflated content view is passed to bindView, and the view factory is a
 * StateContainer created on first use. initViews turns on data and refresh loading in the view
 * model and then observes its data LiveData. Successful outcomes reach renderData through
 * dispatchData, and failed outcomes go to onLoadError.
 */
package com.solroto.base.stateful

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.loading.DataHandler
import app.loading.ErrorInfo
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

    override fun dispatchData(outcome: Outcome<M>) {
        renderData(outcome.data)
    }

    /**
     * 创建数据加载失败时显示的视图
     */
    override fun createErrorView(context: Context): View {
        with(BaseErrorViewBinding.inflate(layoutInflater)) {
            // A tap on reload hides the fragment's state view by calling onHide through the
            // companion helper.
            tvReload.setOnClickListener { onReloadClicked(this@StatefulFragment, it) }
            root.isVisible = false
            return root
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.inflateView(inflater, container)
        // requireContext throws if the fragment is not attached, so this must run only while
        // attached.
        return bindView(requireContext(), view)
    }

    override fun initViews() {
        super.initViews()
        viewModel.enableDataLoading(this, this)
        viewModel.enableRefreshLoading(this, this)
        observeLiveData(viewModel.data) { outcome ->
            if (outcome.isSuccess) {
                dispatchData(outcome)
            } else {
                // A non-success outcome must carry both an exception and a status, because the !!
                // operators throw a NullPointerException if either is null.
                onLoadError(
                    outcome.exception!!,
                    outcome.status!!
                )
            }
        }
    }

    /**
     * By default a load error only prints its stack trace, so subclasses override this to show the
     * error.
     */
    override fun onLoadError(e: Throwable, status: ErrorInfo) {
        e.printStackTrace()
    }

    override fun loadData(status: ErrorInfo) {
        dispatchLoad(status, viewModel)
    }

    override fun createDelegate(): ViewFactory {
        return StateContainer(this)
    }

    companion object {
        private fun onReloadClicked(fragment: StatefulFragment<*, *, *>, view: View) {
            fragment.onHide()
        }
    }

    /**
     * Lazy, so createDelegate, which subclasses can override, runs only on first access and not
     * during construction.
     */
    override val viewFactory: ViewFactory by lazy { createDelegate() }
}
