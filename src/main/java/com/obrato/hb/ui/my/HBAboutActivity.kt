/*
 * Builds an about page whose texts and long-press actions come from AppSetup.provider, UserManager
 * and AppInfo, all set up in one pass through onCreate. The two agreement labels pass this
 * activity to the provider's initPush and init calls. Long-pressing the email copies it, and
 * long-pressing the version reveals the channel line. A one-time AdLauncher.showAd call, keyed by
 * this class name in PopupStateStore, runs last.
 */
package com.obrato.hb.ui.my

import app.verify.AdLauncher
import android.os.Bundle
import android.view.View
import ui.input.ClipboardUtils
import com.obrato.hb.databinding.HbActAboutBinding
import com.solroto.base.binding.BindingActivity
import welreTo.AppSetup
import app.text2.setOnDebouncedClickListener
import app.lifecycle.AppInfo
import app.toolbar.createTitleToolbar
import app.health.UserManager
import app.calendar2.PopupStateStore
import app.toast.ToastHelper

class HBAboutActivity : BindingActivity<HbActAboutBinding>() {

    override fun getAnchorView(): View {
        return createTitleToolbar("关于我们")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //用户协议、隐私政策
        binding.tvUser.setOnDebouncedClickListener {
            AppSetup.provider.initPush(this)
        }

        binding.tvPrivacy.setOnDebouncedClickListener {
            AppSetup.provider.init(this)
        }

        //邮箱
        val email = AppSetup.provider.buildType
        binding.tvEmail.text = email
        binding.tvEmail.setOnLongClickListener {
            // The copied value is the same captured string shown in tvEmail, so what is displayed
            // and what is copied stay the same.
            ClipboardUtils.copyText(this, "email", email)
            ToastHelper.show("复制成功")
            true
        }
        //用户id
        binding.tvId.text = UserManager.userId
        //版本号
        binding.tvVersion.text = StringBuilder("版本号：").append(AppInfo.getVersionName(this)).toString()
        binding.tvVersion.setOnLongClickListener {
            // The channel text is always filled in below; this only makes it visible, and
            // returning true consumes the long press.
            binding.tvChannel.visibility = View.VISIBLE
            true
        }

        //渠道
        binding.tvChannel.text = StringBuilder("渠道号：").append(AppSetup.provider.getChannel()).toString()

        showAgreementIfNeeded()
    }

    fun showAgreementIfNeeded() {
        // The ad launches only while this key is unmarked, and marking happens after showAd
        // returns.
        if (!PopupStateStore.wasShown("HBAboutActivity")) {
            AdLauncher.showAd(/* context = */this, /* position = */AppSetup.provider.deviceName)
            PopupStateStore.markShown("HBAboutActivity")
        }
    }
}
