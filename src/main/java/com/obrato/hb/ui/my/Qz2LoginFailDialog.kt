/*
 * Shows a login-failure message in a dialog with one cancel action. newInstance stores the message
 * in the fragment arguments and the callback in a field, and onViewCreated reads the message back
 * and wires cancel to dismiss, then run the callback.
 */
package com.obrato.hb.ui.my

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.databinding.HbDialogLoginFailBinding
import com.solroto.base.binding.BindingDialogFragment

class Qz2LoginFailDialog : BindingDialogFragment<HbDialogLoginFailBinding>() {

    /**
     * Held only in memory, not in the arguments, so a dialog that the system recreates has no
     * callback.
     */
    private var callback: (() -> Unit)? = null


    companion object {
        fun newInstance(msg: String, callback: () -> Unit): Qz2LoginFailDialog {
            val dialog = Qz2LoginFailDialog()
            dialog.arguments = bundleOf("msg" to msg)
            dialog.callback = callback
            return dialog
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDesc.setText(requireArguments().getString("msg") ?: "")
        binding.tvCancel.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
            callback?.invoke()
        }
    }
}
