/*
 * Shows a dialog with protocol text and two buttons, and reports the user's choice through the two
 * callbacks. onViewCreated sets the title and calls bindProtocolText. That method builds a
 * SpannableString from placeholderText: it inserts the application label, makes two marks
 * clickable so they open PrivacyDialogs screens, and bolds the lines that carried a marker. Each
 * button dismisses the dialog before it invokes its callback, and onBackPressed always returns
 * true.
 */
package com.ixnovik.privacy.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.lifecycle.AppInfo
import app.text2.setClickSpanOnText
import app.text2.setOnDebouncedClickListener
import app.text2.showLinkText
import codec.CipherFacade
import com.solroto.base.binding.BindingDialogFragment
import com.ixnovik.privacy.PrivacyDialogs
import com.ixnovik.privacy.R
import com.ixnovik.privacy.databinding.PrivacyDialogUserProtocolBinding

internal class FirstDialogFragment : BindingDialogFragment<PrivacyDialogUserProtocolBinding>() {

    private val placeholderText: String = CipherFacade.combine(byteArrayOf(), byteArrayOf())

    /**
     * The caller sets these before the dialog is shown; if one is null, its button only closes the
     * dialog.
     */
    var onAgreeCallback: (() -> Unit)? = null
    var onDisagreeCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().getString(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        // 显示标题
        val appNameById = requireContext().getString(R.string.privacy_app_name)
        // The title is a string from CipherFacade.combine followed by the privacy_app_name
        // resource.
        binding.tvTitle.text =
            CipherFacade.combine(byteArrayOf(), byteArrayOf()) + appNameById
        // 拼接协议文本
        bindProtocolText(requireContext(), binding.tvContent)
        binding.yes.setOnDebouncedClickListener {
            // The dialog is dismissed before the callback runs, so a callback that opens another
            // screen does not overlap this dialog; the state-loss variant avoids the exception
            // thrown once instance state has been saved.
            dismissAllowingStateLoss()
            onAgreeCallback?.invoke()
        }
        binding.no.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
            onDisagreeCallback?.invoke()
        }
    }

    /**
     * 拼接协议文本
     */
    private fun bindProtocolText(context: Context, textView: TextView) {
        // Every occurrence of the marker becomes the application label, and each later step works
        // on this result.
        val replaceTitle = placeholderText.replace(
            CipherFacade.combine(byteArrayOf(), byteArrayOf()),
            AppInfo.getApplicationLabel(context)
        )
        //需要加粗的字符串
        val needSetBoldStringList = replaceTitle.split("\n").filter {
            it.endsWith(
                CipherFacade.combine(byteArrayOf(), byteArrayOf())
            )
        }.map {
            it.replace(
                CipherFacade.combine(byteArrayOf(), byteArrayOf()), ""
            )
        }
        val text = replaceTitle.replace(
            CipherFacade.combine(byteArrayOf(), byteArrayOf()), ""
        ) //移除标记后
        val userPolicyMark = CipherFacade.combine(byteArrayOf(), byteArrayOf())
        val permissionInfoMark = CipherFacade.combine(byteArrayOf(), byteArrayOf())
        val theColor = context.let {
            ContextCompat.getColor(
                it, R.color.privacy_link_color
            )
        }
        // Click spans go on the two marks first, then a bold StyleSpan goes on each collected
        // line.
        val ss = SpannableString.valueOf(text).apply {
            setClickSpanOnText(
                userPolicyMark, theColor
            ) {
                PrivacyDialogs.showUserPolicy(context)
            }
            setClickSpanOnText(
                permissionInfoMark, theColor
            ) {
                PrivacyDialogs.showAgreement(context)
            }
            needSetBoldStringList.forEach {
                applySpan(
                    it, StyleSpan(Typeface.BOLD)
                )
            }
        }
        textView.showLinkText(ss)
    }

    /**
     * 为给定文本设置协议链接
     */
    fun bindLinkText(context: Context, textView: TextView, content: String) {
        // Applies the same two link spans as bindProtocolText, but to text the caller supplies,
        // with no label substitution or bolding.
        val userPolicyMark = CipherFacade.combine(byteArrayOf(), byteArrayOf())
        val permissionInfoMark = CipherFacade.combine(byteArrayOf(), byteArrayOf())
        val theColor = ContextCompat.getColor(context, R.color.privacy_link_color)
        val ss = SpannableString.valueOf(content).apply {
            setClickSpanOnText(
                userPolicyMark, theColor
            ) {
                PrivacyDialogs.showUserPolicy(context)
            }
            setClickSpanOnText(
                permissionInfoMark, theColor
            ) {
                PrivacyDialogs.showAgreement(context)
            }
        }
        textView.showLinkText(ss)
    }

    /**
     * 对Spannable对象进行处理，将指定字符串设置一定的样式
     *
     * @param theString 需要设置样式的字符串
     * @param spanVar   样式对象
     */
    private fun Spannable.applySpan(theString: String, spanVar: Any): Spannable {
        // findRange ends at start plus length, so endInclusive serves as the exclusive end that
        // setSpan expects; for example, "ab" found at index 3 gives 3..5 and styles indices 3 and
        // 4.
        findRange(theString)
            .let { range ->
                setSpan(
                    spanVar, range.start, range.endInclusive, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        return this
    }

    /**
     * 查找上面涉及到的字符串位置
     *
     *
     * @param theString 需要设置样式的字符串
     */
    private fun CharSequence.findRange(theString: String): IntRange {
        // indexOf finds only the first match, so a line that appears twice is bolded only once.
        val start = indexOf(theString)
        val end = start + theString.length
        return (start..end)
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
