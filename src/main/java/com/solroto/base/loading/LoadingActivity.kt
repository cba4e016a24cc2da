/*
 * Base activity that ties its view model's action loading to an overlay: the listener registered
 * in initViews shows the overlay over android.R.id.content on start and hides it on stop.
 */
package com.solroto.base.loading

import app.lifecycle2.LifecycleListener
import androidx.viewbinding.ViewBinding
import com.obrato.vm_action.loading.FragmentActionLoading
import com.solroto.base.vm.VMActivity

/**
 * [VMActivity]
 *  在内容视图上显示/隐藏操作加载。
 */
abstract class LoadingActivity<VM : LoadingViewModel, B : ViewBinding>
    : VMActivity<VM, B>() {

    open fun showActionLoading() {
        FragmentActionLoading.showLoading(supportFragmentManager, android.R.id.content)
    }

    open fun hideActionLoading() {
        FragmentActionLoading.hideLoading(supportFragmentManager)
    }

    /**
     * Subclasses overriding this should call super, as StatefulActivity does, or the overlay is
     * never wired.
     */
    override fun initViews() {
        viewModel.enableActionLoading(this, object : LifecycleListener {
            override fun onStart() = showActionLoading()
            override fun onStop() = hideActionLoading()
        })
    }
}
