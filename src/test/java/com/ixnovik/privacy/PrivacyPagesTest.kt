package com.ixnovik.privacy

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ixnovik.privacy.ui.PrivacyWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.settle

/** The policy pages open from the consent dialog's links, each a page that ships with the app. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPagesTest {
    /** Opens the page a link starts, and returns the address its web view loads. */
    private fun pageOf(host: FragmentActivity, link: ClickableSpan, view: TextView): String? {
        link.onClick(view)
        val page = Robolectric.buildActivity(PrivacyWebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        return shadowOf(page.webView).lastLoadedUrl
    }

    @Test
    fun consentDialogLinksOpenTheUserPolicyAndTheAgreement() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PrivacyDialogs.showFirstDialog(host, "", "", {}, {})
        settle()
        val content = host.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById<TextView>(R.id.tvContent)
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(listOf("file:///android_asset/user_local.html", "file:///android_asset/agreement_local.html"),
            links.map { pageOf(host, it, content) })
        // The pages ship with the app
        listOf("user_local.html", "agreement_local.html", "privacy_local.html", "license_local.html", "third_party_local.html").forEach {
            host.assets.open(it).close()
        }
    }
}
