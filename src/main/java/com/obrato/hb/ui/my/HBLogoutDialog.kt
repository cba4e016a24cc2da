/*
 * A full-screen confirmation dialog whose confirm button runs UserManager.bindPhoneFromUser in the
 * view's lifecycle scope while the loading overlay is shown. On a true result it resets the
 * first-run flags, clears the stored tip set, refreshes the user and finishes the host activity;
 * on false it calls TipManager.dismiss and stays open. The cancel button reports false through the
 * callback passed to newInstance and dismisses the dialog. Each button also logs an analytics
 * event.
 */
package com.obrato.hb.ui.my

import android.os.Bundle
import android.view.View
import app.analytics2.trackEvent
import app.calendar2.TipManager
import app.health.UserManager
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.databinding.HbDialogLogoutBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import com.tencent.mmkv.MMKV
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class HBLogoutDialog : BindingDialogFragment<HbDialogLogoutBinding>() {

    /**
     * Set only through newInstance; while it is null, the ?.invoke calls do nothing.
     */
    private var onResultCallback: ((Boolean) -> Unit)? = null

    companion object {
        fun newInstance(callBack: (Boolean) -> Unit): HBLogoutDialog {
            val dialog = HBLogoutDialog()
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

        binding.tvOk.setOnDebouncedClickListener {
            // Launched in viewLifecycleOwner's scope so the suspend call is cancelled if the view
            // is destroyed before it returns.
            viewLifecycleOwner.lifecycleScope.launch {
                binding.loading.root.isVisible = true
                val result = UserManager.bindPhoneFromUser()
                binding.loading.root.isVisible = false
                if (result) {
                    UserManager.isFirstIn = true
                    UserManager.isShowNewerDialog = true
                    val mmkv = MMKV.defaultMMKV()
                    // The shown_tip_set key is removed from the default MMKV store before the user
                    // is refetched and the activity closes.
                    mmkv.remove("shown_tip_set")
                    UserManager.fetchFullUser()
                    requireActivity().finish()
                } else {
                    TipManager.dismiss()
                }
            }

            // Logged straight after launch, so the event fires before the result is known.
            trackEvent("set_logout_submit")
        }

        binding.tvCancel.setOnDebouncedClickListener {
            onResultCallback?.invoke(false)
            dismissAllowingStateLoss()

            trackEvent("set_logout_cancel")
        }
    }
}
