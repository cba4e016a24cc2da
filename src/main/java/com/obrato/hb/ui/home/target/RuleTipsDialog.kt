/*
 * Shows a dialog with two buttons: cancel dismisses it and finishes the hosting activity, and next
 * dismisses it and then runs the callback given to newInstance, if there is one.
 */
package com.obrato.hb.ui.home.target

import android.os.Bundle
import android.view.View
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.databinding.DialogRuleTipsBinding
import com.solroto.base.binding.BindingDialogFragment

class RuleTipsDialog : BindingDialogFragment<DialogRuleTipsBinding>() {
    /**
     * Set only by newInstance, so a dialog that the framework recreates has no callback and next
     * only dismisses it.
     */
    private var confirmCallback: (() -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelTv.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
            requireActivity().finish()
        }

        binding.nextTv.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
            confirmCallback?.invoke()
        }
    }

    companion object {
        fun newInstance(callback: () -> Unit): RuleTipsDialog {
            return RuleTipsDialog().also { it.confirmCallback = callback }
        }
    }
}
