/*
 * Hosts PrivacySettingsFragment in the binding's container and supplies a toolbar with a visible
 * back button as the anchor view. Two optional intent extras, read through delegates, style that
 * toolbar: lightMode turns the back icon and title white, and backgroundColor, if present, fills
 * the toolbar root.
 */
package com.ixnovik.privacy.ui

import android.graphics.Color
import android.os.Bundle
import app.shadow.inflateToolbar
import com.ixnovik.privacy.R

class PrivacySettingsActivity : com.solroto.base.binding.BindingActivity<com.ixnovik.privacy.databinding.PrivacyActivitySettingsBinding>() {

    override fun getCallback(): app.layout2.ItemActionListener = app.layout2.ItemActionListener.Default

    private val lightModeDelegate = extras.delegates.activityExtraOrNull<Boolean>(codec.CipherFacade.combine(byteArrayOf() ,byteArrayOf()))


    val lightMode: Boolean? by lightModeDelegate

    private val backgroundColorDelegate = extras.delegates.activityExtraOrNull<Int>(codec.CipherFacade.combine(byteArrayOf() ,byteArrayOf()))

    val backgroundColor: Int? by backgroundColorDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including after recreation, so the container always gets a fresh
        // fragment. commitAllowingStateLoss lets the commit proceed even when state is already
        // saved.
        supportFragmentManager.beginTransaction().replace(binding.container.id, PrivacySettingsFragment()).commitAllowingStateLoss()
    }

    override fun getAnchorView(): android.view.View {
        return inflateToolbar {
            title.setText(codec.CipherFacade.combine(byteArrayOf() ,byteArrayOf()))
            back.visibility = android.view.View.VISIBLE
            // A missing lightMode extra is null and counts as false, so the default colors stay.
            if(lightMode == true) {
                back.setColorFilter(Color.WHITE)
                title.setTextColor(Color.WHITE)
                // backgroundColor is applied only in light mode. Without lightMode set to true, a
                // supplied color is ignored.
                if(backgroundColor!=null) root.setBackgroundColor(backgroundColor!!)
            }
            back.setOnClickListener {
                onBackPressed()
            }
        }
    }
}
