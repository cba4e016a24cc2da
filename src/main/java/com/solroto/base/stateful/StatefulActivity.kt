/*
 * Activity base that adds data-state handling on top of action loading. The inflated content is
 * passed through bindView, and a lazily made StateContainer supplies the state views. The view
 * model's data LiveData is routed to renderData on success or to onLoadError on failure. initViews
 * calls super first, so action loading is wired before data and refresh loading are enabled.
 */
package com.solroto.base.stateful

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.loading.DataHandler
import app.loading.ErrorInfo
import app.loading.Outcome
import app.loading.dispatchLoad
import app.loading2.LoadingView
import app.loading2.StateContainer
import app.loading2.ViewFactory
import com.solroto.base.databinding.BaseErrorViewBinding
import com.solroto.base.loading.LoadingActivity

abstract class StatefulActivity<VM : StatefulViewModel<M>, B : ViewBinding, M>
    : LoadingActivity<VM, B>(), LoadingView, DataHandler<M> {

    companion object {
        /**
         * Reload click handler; all it does is call onHide on the given activity.
         */
        @JvmStatic
        fun onReloadClick(activity: StatefulActivity<*, *, *>, v: View?) {
            activity.onHide()
        }
    }

    /**
     * Built lazily through createDelegate on first access, so a subclass override of
     * createDelegate is used.
     */
    override val viewFactory: ViewFactory by lazy { createDelegate() }

    abstract fun renderData(data: M?)

    override fun dispatchData(outcome: Outcome<M>) {
        renderData(data = outcome.data)
    }

    override fun createDelegate(): ViewFactory = StateContainer(this)

    override fun createErrorView(context: Context): View {
        //带重新加载按钮的错误视图，默认隐藏
        return BaseErrorViewBinding.inflate(layoutInflater).run {
            tvReload.setOnClickListener {
                onReloadClick(this@StatefulActivity, it)
            }
            root.visibility = View.GONE
            root
        }
    }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val contentView = super.inflateContentView(inflater, container)
        return bindView(this, contentView)
    }

    override fun initViews() {
        super.initViews()

        viewModel.apply {
            enableDataLoading(this@StatefulActivity, this@StatefulActivity)
            enableRefreshLoading(this@StatefulActivity, this@StatefulActivity)

            this@StatefulActivity.observeLiveData(data) { outcome ->
                if (outcome.isSuccess) {
                    dispatchData(outcome)
                } else {
                    // A failed outcome must carry both an exception and a status; if either is
                    // null, the !! throws a NullPointerException inside the observer.
                    onLoadError(outcome.exception!!, outcome.status!!)
                }
            }
        }
    }

    override fun onLoadError(e: Throwable, errorInfo: ErrorInfo) {
        e.printStackTrace()
    }

    /**
     * Hands the status and this activity's view model to dispatchLoad unchanged.
     */
    override fun loadData(status: ErrorInfo) {
        dispatchLoad(status, viewModel)
    }
}
