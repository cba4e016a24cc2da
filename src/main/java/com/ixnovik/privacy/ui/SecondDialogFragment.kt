/*
 * Shows a two-button dialog whose text comes from the fragment arguments and reports the user's
 * choice through optional callbacks that the caller assigns before showing it.
 */
package com.ixnovik.privacy.ui

import android.os.Bundle
import android.view.View
import app.text2.setOnDebouncedClickListener
import codec.CipherFacade
import com.solroto.base.binding.BindingDialogFragment
import com.ixnovik.privacy.databinding.PrivacyDialogProtocolSorryBinding

class SecondDialogFragment :
    BindingDialogFragment<PrivacyDialogProtocolSorryBinding>() {

    /**
     * When a callback is left null, tapping its button only dismisses the dialog.
     */
    var yesCallback: (() -> Unit)? = null
    var noCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments bundle was set; a missing entry under the
        // CipherFacade.combine key shows empty text.
        val content = requireArguments().getString(CipherFacade.combine(byteArrayOf(), byteArrayOf())) ?: ""
        binding.dialogContent.text = content
        binding.yes.setOnDebouncedClickListener {
            // The dialog is dismissed before the callback runs, and state loss is allowed so the
            // dismissal still goes through after the host has saved its state.
            dismissAllowingStateLoss()
            yesCallback?.invoke()
        }
        binding.no.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
            noCallback?.invoke()
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

}
