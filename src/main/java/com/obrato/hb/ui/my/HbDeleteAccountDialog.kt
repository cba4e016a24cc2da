/*
 * A full-screen confirmation dialog whose confirm button calls UserManager.checkRemoteFlag in the
 * view's lifecycle scope while the loading overlay is shown. A true result shows a tip, reports
 * true through the callback from newInstance and dismisses the dialog. A false result only calls
 * TipManager.dismiss and leaves the dialog open for another try. Cancel reports false and
 * dismisses, and each button logs its own analytics event.
 */
package com.obrato.hb.ui.my

import android.os.Bundle
import android.view.View
import app.analytics2.trackEvent
import app.calendar2.TipManager
import app.health.UserManager
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.databinding.HbDialogDeleteAccountBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class HbDeleteAccountDialog : BindingDialogFragment<HbDialogDeleteAccountBinding>() {

    private var onResultCallback: ((Boolean) -> Unit)? = null

    companion object {
        fun newInstance(callBack: (Boolean) -> Unit): HbDeleteAccountDialog {
            val dialog = HbDeleteAccountDialog()
            dialog.onResultCallback = callBack
            return dialog
        }
    }

    override fun shouldUseFullScreenStyle() = true

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

        binding.tvCancel.setOnDebouncedClickListener {
            onResultCallback?.invoke(false)
            dismissAllowingStateLoss()

            trackEvent("set_writeoff_cancel")
        }

        binding.tvOk.setOnDebouncedClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                binding.loading.root.isVisible = true
                val result = UserManager.checkRemoteFlag()
                // The overlay is hidden before the branch, so it goes away on both outcomes.
                binding.loading.root.isVisible = false
                if (result) {
                    TipManager.show("账号注销成功")
                    // The callback runs before dismissal, so the caller gets true while the dialog
                    // is still attached.
                    onResultCallback?.invoke(true)
                    dismissAllowingStateLoss()
                } else {
                    TipManager.dismiss()
                }
            }
            trackEvent("set_writeoff_submit")
        }
    }
}
