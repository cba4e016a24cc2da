/*
 * Builds the settings screen: on creation it fills the email and version labels and connects each
 * row's debounced click to a provider call, a dialog or another activity. The logout dialog closes
 * this screen only when its callback reports true. The logout and delete-account rows show only
 * while UserManager.isSecondLoginType is set.
 */
package com.obrato.hb.ui.my

import app.health.UserManager
import app.launcher.AppLauncher
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.lifecycle.AppInfo
import ui.input.ClipboardUtils
import com.obrato.hb.databinding.ActivitySettingBinding
import com.solroto.base.binding.BindingActivity
import app.text2.setOnDebouncedClickListener
import ralvaTor.getFragmentManager
import welreTo.AppSetup
import app.calendar2.TipManager
import app.shadow.createToolbar

class ActivitySetting : BindingActivity<ActivitySettingBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvEmail.text = AppSetup.provider.buildType
        // A long press copies the same provider value the label shows, under the clip label
        // "email", and returns true so the press is consumed.
        binding.tvEmail.setOnLongClickListener {
            ClipboardUtils.copyText(this, "email", AppSetup.provider.buildType)
            TipManager.show("复制成功")
            true
        }
        binding.tvUser.setOnDebouncedClickListener {
            AppSetup.provider.initAnalytics(this)
        }
        binding.tvPrivacy.setOnDebouncedClickListener {
            com.ixnovik.privacy.PrivacyDialogs.openPrivacySettings(this)
        }
        binding.tvFeedback.setOnDebouncedClickListener {
            AppSetup.provider.initNetwork(this)
        }

        binding.tvVersion.text = "版本号：v${AppInfo.getVersionName(this)}"
        binding.tvLoginOut.setOnDebouncedClickListener {
            HBLogoutDialog.newInstance {
                // The dialog's callback passes a Boolean; on false the settings screen stays open.
                if (it) {
                    finish()
                }
            }.showDialog(getFragmentManager(this))
        }
        binding.tvAbout.setOnDebouncedClickListener { startActivity(Intent(this, HBAboutActivity::class.java)) }
        binding.tvAccount.setOnDebouncedClickListener { startActivity(Intent(this, HBAccountActivity::class.java)) }
        binding.tvChildren.setOnDebouncedClickListener { AppLauncher.openPrivacyActivity(this) }
        binding.tvDeleteAccount.setOnDebouncedClickListener {
            startActivity(Intent(this, DeleteAccountActivity::class.java))
        }
        // Visibility is set after the listeners are attached, so a GONE row keeps its listener but
        // cannot be tapped.
        binding.tvLoginOut.visibility = if (UserManager.isSecondLoginType) View.VISIBLE else View.GONE
        binding.tvDeleteAccount.visibility = if (UserManager.isSecondLoginType) View.VISIBLE else View.GONE
    }
    override fun getAnchorView(): View {
        return createToolbar(this, "设置")
    }
}
