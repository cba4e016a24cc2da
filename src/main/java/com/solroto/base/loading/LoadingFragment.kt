/*
 * Fragment version of the loading activity: it puts the action-loading overlay on the host
 * activity's content view through the activity's fragment manager. The overlay is shown on the
 * listener's start and hidden on its stop.
 */
package com.solroto.base.loading

import androidx.viewbinding.ViewBinding
import app.lifecycle2.LifecycleListener
import com.obrato.vm_action.loading.FragmentActionLoading
import com.solroto.base.vm.VMFragment

abstract class LoadingFragment<VM : LoadingViewModel, B : ViewBinding>
    : VMFragment<VM, B>() {

    open fun showActionLoading() {
        FragmentActionLoading.showLoading(requireActivity().supportFragmentManager,
            android.R.id.content)
    }

    override fun initViews() {
        viewModel.enableActionLoading(this, object : LifecycleListener {
            override fun onStart() = showActionLoading()
            override fun onStop() = hideActionLoading()
        })
    }

    /**
     * requireActivity throws once the fragment is detached from its activity.
     */
    open fun hideActionLoading() {
        FragmentActionLoading.hideLoading(requireActivity().supportFragmentManager)
    }
}
