/*
 * Shows a notice whose only wired action, OK, closes it.
 */
package com.obrato.hb.ui.main

import android.os.Bundle
import android.view.View
import com.obrato.hb.databinding.DialogNoticeBinding
import com.solroto.base.binding.BindingDialogFragment
import app.text2.setOnDebouncedClickListener

class NoticeDialog : BindingDialogFragment<DialogNoticeBinding>() {

    companion object {
        fun newInstance():NoticeDialog{
            return NoticeDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Allowing state loss means a tap after the host has saved its state does not throw.
        binding.tvOk.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
    }
}
