/*
 * Consent screen that gates the move to ChildrenSetPwdActivity behind an agreement checkbox. The
 * agreed flag is toggled by the check image, and refreshCheckImage redraws it from that flag. The
 * agreement text is two strings joined together, with the second one made clickable to open the
 * agreement page. Pressing OK without agreeing shakes the text and shows a toast instead of moving
 * on.
 */
package com.obrato.children.ui.privacy

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.Toast
import codec.CipherFacade
import com.obrato.children.R
import com.obrato.children.databinding.ChildrenActivityPrivacyBinding
import com.solroto.base.binding.BindingActivity
import app.text2.setClickSpanOnText
import app.text2.setOnDebouncedClickListener
import app.text2.showLinkText
import app.launcher.AppLauncher
import app.toolbar.createTitleToolbar

class ChildrenPrivacyActivity : BindingActivity<ChildrenActivityPrivacyBinding>() {
    override fun getAnchorView(): View
        {
            return createTitleToolbar(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        }

    /**
     * This flag starts false for every new instance and is not written to the saved-state bundle
     * here.
     */
    private var agreed = false

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // The image is drawn once before any click, so it matches the initial false value.
        refreshCheckImage()
        setupAgreementText()

        binding.ivCheck.setOnDebouncedClickListener {
            agreed = !agreed
            refreshCheckImage()
        }

        binding.tvOk.setOnDebouncedClickListener {
            onConfirmClicked()
        }
    }

    private fun setupAgreementText() {
        val text1 = CipherFacade.combine(byteArrayOf(), byteArrayOf())
        val text2 = CipherFacade.combine(byteArrayOf(), byteArrayOf())
        // text2 comes first, so the clickable text1 ends up at the end of the sentence.
        val fullText = text2 + text1
        val agree = SpannableString.valueOf(fullText)
        // The click span is placed on text1 within the joined text, tinted rgb(71, 141, 246), and
        // it opens the agreement page when tapped.
        agree.setClickSpanOnText(
            text1, color = Color.rgb(71, 141, 246)
        ) { openAgreement() }
        binding.tvAgree.showLinkText(agree)
    }

    private fun refreshCheckImage() {
        val resId = if (agreed) R.mipmap.image10 else R.mipmap.image05
        binding.ivCheck.setImageResource(resId)
    }

    private fun openAgreement() {
        AppLauncher.activityFacade.openAgreement(
            this,
            CipherFacade.combine(byteArrayOf(), byteArrayOf()),
            CipherFacade.combine(byteArrayOf(), byteArrayOf()),
        )
    }

    private fun onConfirmClicked() {
        if (!agreed) {
            shakeAgreementText()
            Toast.makeText(
                this,
                CipherFacade.combine(byteArrayOf(), byteArrayOf()),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // This screen is not finished here, so Back from the password screen returns to it.
        val setPwdApp = Intent(this, ChildrenSetPwdActivity::class.java)
        startActivity(setPwdApp)
    }

    private fun shakeAgreementText() {
        // The property runs through the keyframes 0, -20, 20, -20, 20 and 0. Because it ends at
        // 0f, the same value it starts from, the view finishes where the shake began.
        val animator = ObjectAnimator.ofFloat(
            binding.tvAgree, CipherFacade.combine(byteArrayOf(), byteArrayOf()),
            0f, -20f, 20f, -20f, 20f, 0f
        )
        animator.duration = 500
        animator.start()
    }
}
