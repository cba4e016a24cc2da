/*
 * Account and security page: onCreate wires the logout and delete-account labels, then shows or
 * hides them from UserManager.isSecondLoginType. Logout opens HBLogoutDialog and finishes this
 * page only when the dialog's callback receives true. Delete-account starts DeleteAccountActivity.
 * Each tap records an analytics event. The last step in onCreate is an AdLauncher.showAd call that
 * runs once per PopupStateStore key.
 */
package com.obrato.hb.ui.my

import app.verify.AdLauncher
import app.analytics2.trackEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obrato.hb.databinding.HbActAccountBinding
import com.solroto.base.binding.BindingActivity
import welreTo.AppSetup
import app.text2.setOnDebouncedClickListener
import ralvaTor.getFragmentManager
import app.toolbar.createTitleToolbar
import app.health.UserManager
import app.calendar2.PopupStateStore

/**
 * 账号和安全
 */
class HBAccountActivity : BindingActivity<HbActAccountBinding>() {

    override fun getAnchorView(): View {
        return createTitleToolbar("账号与安全")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //退出登录
        binding.tvLoginOut.setOnDebouncedClickListener {
            HBLogoutDialog.newInstance {
                if (it) {
                    finish()
                }
            }.showDialog(getFragmentManager(this@HBAccountActivity))
            // The event is sent as soon as the dialog is shown, before the user answers it.
            trackEvent("set_logout")
        }
        //账号注销

        binding.tvDeleteAccount.setOnDebouncedClickListener {
            startActivity(Intent(this@HBAccountActivity, DeleteAccountActivity::class.java))
            //注销
            trackEvent("set_writeoff")
        }

        // Both visibility blocks test the same flag, so the two labels are always shown together
        // or hidden together.
        if (UserManager.isSecondLoginType) {
            binding.tvLoginOut.visibility = View.VISIBLE
        } else {
            binding.tvLoginOut.visibility = View.GONE

        }

        if (!UserManager.isSecondLoginType) {
            binding.tvDeleteAccount.visibility = View.GONE

        } else {
            binding.tvDeleteAccount.visibility = View.VISIBLE
        }

        showAgreementIfNeeded()
    }

    fun showAgreementIfNeeded() {
        // The key is this class name, so this page's one-time launch is tracked separately from
        // other pages.
        if (!PopupStateStore.wasShown("HBAccountActivity")) {
            AdLauncher.showAd(/* context = */this, /* position = */AppSetup.provider.deviceName)
            PopupStateStore.markShown("HBAccountActivity")
        }
    }
}
