/*
 * Two-button dialog: Cancel only closes it, and OK closes it and then runs the callback given to
 * newInstance.
 */
package com.obrato.hb.ui.main

import android.os.Bundle
import android.view.View
import com.obrato.hb.databinding.DialogTakePhotoBinding
import com.solroto.base.binding.BindingDialogFragment
import app.text2.setOnDebouncedClickListener

class TakePhotoTipsDialog : BindingDialogFragment<DialogTakePhotoBinding>() {

    companion object {
        fun newInstance(callback: () -> Unit): TakePhotoTipsDialog {
            var newFragment = TakePhotoTipsDialog()
            newFragment.callback = callback
            return newFragment
        }
    }

    var callback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvOk.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
            // The dismiss is requested before the callback runs, and with a null callback OK only
            // closes the dialog.
            callback?.invoke()
        }
    }
}
