/*
 * Builds the privacy settings screen. It makes the system bars transparent and pads the list below
 * the status bar, adding room for a toolbar when hosted by PrivacySettingsActivity. It then wires
 * each row: the push switch mirrors PrivacyStore.firstRun, and three rows open PrivacyDialogs. The
 * version and channel rows show arrowless text, and a long press on the version row reveals the
 * channel row. The native ad request into adContainer comes last.
 */
package com.ixnovik.privacy.ui

import android.os.Bundle
import android.view.View
import app.text2.dpToPx
import app.text2.getStatusBarHeight
import app.text2.setOnDebouncedClickListener
import com.ixnovik.privacy.R

class PrivacySettingsFragment : com.solroto.base.binding.BindingFragment<com.ixnovik.privacy.databinding.PrivacyFragmentSettingsBinding>() {


    override fun setImmersionBar(immersionBar: com.gyf.immersionbar.ImmersionBar?) {
        immersionBar?.statusBarDarkFont(
            getResources().getBoolean(R.bool.boolResourceOne)
        )
            ?.apply {
                barParams.apply {
                    // A color value of 0 is fully transparent ARGB, so content draws behind both
                    // bars.
                    statusBarColor = 0
                    navigationBarColor = 0
                }
            }
            ?.fitsSystemWindows(false)?.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The extra 44dp is reserved only inside PrivacySettingsActivity. Any other host gets
        // status-bar padding alone.
        var topPadding = if (activity is PrivacySettingsActivity) {
            getStatusBarHeight(requireContext()) + 44.dpToPx()
        } else {
            getStatusBarHeight(requireContext())
        }

        binding.ll.setPadding(10.0.dpToPx(), topPadding, 10.0.dpToPx(), 0)

        // The switch state is set before the listener is attached, so this initial value is not
        // written back to the store.
        binding.itemPush.switch.isChecked=app.storage.PrivacyStore.firstRun
        binding.itemPush.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            app.storage.PrivacyStore.firstRun = isChecked
        }


        binding.itemService.setOnDebouncedClickListener {
           com.ixnovik.privacy.PrivacyDialogs.showAgreement(requireContext())
        }

        binding.itemPrivacy.setOnDebouncedClickListener {
            com.ixnovik.privacy.PrivacyDialogs.showUserPolicy(requireContext())
        }

        binding.itemFeedback.setOnDebouncedClickListener {
            com.ixnovik.privacy.PrivacyDialogs.showPrivacyPolicy(requireContext())
        }

        binding.itemVersion.rightText = app.lifecycle.AppInfo.getVersionName(requireActivity().application)
        binding.itemVersion.setArrowVisible(false)


        binding.itemChannel.rightText =
            app.holder.AppHolder.delegateFactory.channel
        binding.itemChannel.setArrowVisible(false)
        // Returning true consumes the long press, so no ordinary click follows it.
        binding.itemVersion.setOnLongClickListener {
            binding.itemChannel.visibility = View.VISIBLE
            true

        }

        app.holder.AppHolder.delegateFactory.showNativeAd(binding.adContainer)

    }


}
