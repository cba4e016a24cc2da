/*
 * Drives the privacy flow: it reads and writes the acceptance flag in PrivacyStore, opens policy
 * pages in PrivacyWebViewActivity, and chains two dialog fragments. showFirstDialog shows the
 * first fragment. Agreeing marks the policy accepted and then runs yesCall, while disagreeing
 * opens a second fragment that receives the same yesCall and noCall. Every page opener ends in
 * openWebPage, which passes a title and a URL to the web view activity as intent extras.
 */
package com.ixnovik.privacy

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.holder.AppHolder
import app.storage.PrivacyStore
import codec.SqlText
import com.ixnovik.privacy.ui.FirstDialogFragment
import com.ixnovik.privacy.ui.PrivacySettingsActivity
import com.ixnovik.privacy.ui.PrivacyWebViewActivity
import com.ixnovik.privacy.ui.SecondDialogFragment

/**
 * 隐私弹窗展示、条款页，以及与 [PrivacyStore]（隐私协议接受状态）同步。
 *
 * 点击「同意」类回调会将 [PrivacyStore.privacyAccepted] 记为 true。
 */
object PrivacyDialogs {

    /**
     * 当前是否尚未接受隐私政策。
     */
    fun isAgreementPending(): Boolean = !PrivacyStore.privacyAccepted

    /**
     * 设置隐私协议是否待用户确认。
     *
     * @param pending `true` 表示仍需走隐私流程，`false` 表示视为已接受。
     */
    fun setAgreementPending(pending: Boolean) {
        // Pending is stored as the inverse of accepted, so isAgreementPending returns exactly the
        // value last passed here.
        PrivacyStore.privacyAccepted = !pending
    }

    /** 打开本地 HTML 隐私政策页（与 [PrivacyWebViewActivity] 配合）。 */
    fun showPrivacyPolicy(context: Context) =
        openWebPage(
            context,
            SqlText.decode(byteArrayOf(), byteArrayOf()),
            context.getString(R.string.privacy_local_html)
        )

    /** 用户协议：与 [showAgreement] 同样策略选择在线或本地 HTML。 */
    fun showUserPolicy(context: Context) {
        val localHtml = context.getString(R.string.user_local_html)
        val onlineUrl = context.getString(R.string.user_online_url)
        // The online URL wins only when isAdEnabled is true and the resource string is non-empty.
        // If the flag is false, the local page opens even when a URL is configured. If the flag is
        // true but the resource is empty, the local page opens as well.
        val target = if (AppHolder.delegateFactory.isAdEnabled && onlineUrl.isNotEmpty()) onlineUrl else localHtml
        openWebPage(context, SqlText.decode(byteArrayOf(), byteArrayOf()), target)
    }

    /** 打开许可说明 HTML。 */
    fun showLicense(context: Context) =
        openWebPage(
            context,
            SqlText.decode(byteArrayOf(), byteArrayOf()),
            context.getString(R.string.license_local_html)
        )

    /** 打开第三方列表 HTML。 */
    fun showThirdPartyList(context: Context) =
        openWebPage(
            context,
            SqlText.decode(byteArrayOf(), byteArrayOf()),
            context.getString(R.string.third_party_local_html)
        )

    /** 进入隐私相关设置 Activity。 */
    fun openPrivacySettings(context: Context) =
        context.startActivity(Intent(context, PrivacySettingsActivity::class.java))
    /**
     * 启用在线模式且在线 URL 非空时打开在线隐私政策，否则打开本地 HTML。
     */
    fun showAgreement(context: Context) {
        val localHtml = context.getString(R.string.agreement_local_html)
        val onlineUrl = context.getString(R.string.privacy_online_url)
        // The fallback here is agreement_local_html, not privacy_local_html, and showPrivacyPolicy
        // never takes the online branch at all.
        val target = if (AppHolder.delegateFactory.isAdEnabled && onlineUrl.isNotEmpty()) onlineUrl else localHtml
        openWebPage(context, SqlText.decode(byteArrayOf(), byteArrayOf()), target)
    }

    /** 首次隐私对话框；不同意时进入二次确认对话框。 */
    fun showFirstDialog(
        activity: FragmentActivity,
        msgOne: String,
        msgTwo: String,
        yesCall: () -> Unit,
        noCall: () -> Unit
    ) {
        val fragment = FirstDialogFragment().apply {
            arguments = bundleOf(SqlText.decode(byteArrayOf(), byteArrayOf()) to msgOne)
            // The flag is written before yesCall runs, so code inside yesCall already sees
            // isAgreementPending() as false.
            onAgreeCallback = {
                setAgreementPending(false)
                yesCall()
            }
            // Disagreeing leaves the flag unchanged and defers the outcome to the second dialog.
            onDisagreeCallback = {
                showSecondDialog(activity, msgTwo, yesCall, noCall)
            }
        }
        fragment.showDialog(activity.supportFragmentManager)
    }

    /** 二次确认对话框；同意时同步写入 [PrivacyStore.privacyAccepted]。 */
    private fun showSecondDialog(
        activity: FragmentActivity,
        message: String,
        yesCall: () -> Unit,
        noCall: () -> Unit
    ) {
        val fragment = SecondDialogFragment().apply {
            arguments = bundleOf(SqlText.decode(byteArrayOf(), byteArrayOf()) to message)
            yesCallback = {
                setAgreementPending(false)
                yesCall()
            }
            // noCall is handed over unchanged, so declining in both dialogs never writes to
            // PrivacyStore.
            noCallback = noCall
        }
        fragment.showDialog(activity.supportFragmentManager)
    }

    /**
     * Opens the web view activity from the given context, with the title and the URL carried as
     * two separate intent extras.
     */
    fun openWebPage(context: Context, title: String, url: String) {
        val intent = Intent(context, PrivacyWebViewActivity::class.java)
        intent.putExtra(SqlText.decode(byteArrayOf(), byteArrayOf()), title)
        intent.putExtra(SqlText.decode(byteArrayOf(), byteArrayOf()), url)
        context.startActivity(intent)
    }
}
