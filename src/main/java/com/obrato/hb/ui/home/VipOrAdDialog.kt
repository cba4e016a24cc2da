/*
 * Dialog offering two routes for one foodId: a VIP entry that goes through the login redirect to
 * the VIP screen, and a food entry that loads an ad, claims a gift with the result and may open
 * the recipe detail page. Build it with newInstance so foodId is set before the view exists.
 */
package com.obrato.hb.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.calendar2.AdManager
import app.calendar2.LoginRedirector
import app.health.HongBaoManager
import welreTo.AppSetup
import app.text2.booleanOrFalse
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.R
import com.obrato.hb.databinding.LayoutVipAdBinding
import com.obrato.hb.ui.my.VipActivity
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch

class VipOrAdDialog : BindingDialogFragment<LayoutVipAdBinding>() {
    var foodId: Int = 0
    var onDismiss: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A failure while setting the window animation is only printed, so the rest of the
            // setup still runs.
            dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 显示食谱功能
        binding.foodLl.isVisible = AppSetup.provider.isDebug
        binding.erxuanyiTv.isVisible = AppSetup.provider.isDebug

        binding.topll.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        binding.foodLl.setOnDebouncedClickListener {
            // This runs in the view's lifecycle scope, so the ad flow is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                val activity = requireActivity()
                val adSuccess = AdManager.loadAd(
                    activity,
                    AppSetup.provider.userAgent,
                    binding.loading.root,
                    force = true
                )
                // If the ad fails, nothing is claimed and the dialog stays open.
                if (adSuccess.success) {
                    val recipe = HongBaoManager.receiveGift(adSuccess, 999997, foodId = foodId)
                    // The detail page opens only when some returned item has giftType 1, but the
                    // dialog closes after any successful ad.
                    if (recipe?.any { it.giftType == 1 }.booleanOrFalse) {
                        startActivity(Intent(requireContext(), RecommendDetailActivity::class.java).putExtra("foodId", foodId))
                    }
                    dismissAllowingStateLoss()
                }
            }
        }
        binding.vipLl.setOnDebouncedClickListener {
            // 打开vip页面
            LoginRedirector.redirectToLogin(
                context = requireContext(),
                redirectIntent = Intent(requireContext(), VipActivity::class.java)
            )
            // Dismissal that tolerates state loss avoids a crash if the fragment's state was
            // already saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(foodId: Int): VipOrAdDialog {
            val dialog = VipOrAdDialog()
            dialog.foodId = foodId
            return dialog
        }
    }
}
