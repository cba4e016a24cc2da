/*
 * Dialog version of the loading activity. The overlay lives in the host activity's fragment
 * manager and content view, not in the dialog, so onDismiss also hides it; otherwise it could
 * outlive the dialog.
 */
package com.solroto.base.loading

import android.content.DialogInterface
import androidx.viewbinding.ViewBinding
import app.lifecycle2.LifecycleListener
import com.obrato.vm_action.loading.FragmentActionLoading
import com.solroto.base.vm.VMDialogFragment

abstract class LoadingDialogFragment<VM : LoadingViewModel, B : ViewBinding>
    : VMDialogFragment<VM, B>() {

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Errors are only logged, so dismissal always completes; requireActivity throws if the
        // fragment is already detached.
        try {
            hideActionLoading()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    open fun showActionLoading() {
        FragmentActionLoading.showLoading(requireActivity().supportFragmentManager,
            android.R.id.content)
    }

    open fun hideActionLoading() {
        FragmentActionLoading.hideLoading(requireActivity().supportFragmentManager)
    }

    override fun initViews() {
        viewModel.enableActionLoading(this, object : LifecycleListener {
            override fun onStart() = showActionLoading()
            override fun onStop() = hideActionLoading()
        })
    }
}
