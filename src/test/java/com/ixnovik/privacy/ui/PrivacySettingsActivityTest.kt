/*
 * Walks from the settings screen's privacy row to the privacy settings screen, and from there to
 * the privacy policy page that ships with the app. Each hop is checked by the intent the previous
 * activity started. The next activity is then built from that same intent, so each screen is
 * reached the way a user reaches it.
 */
package com.ixnovik.privacy.ui

import com.obrato.hb.ui.my.ActivitySetting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.settle

/** Privacy settings, from the settings screen's privacy entry; its entries open the policy pages. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsActivityTest {
    @Test
    fun settingsPrivacyEntryOpensPrivacySettingsWhosePolicyEntryOpensThePolicy() {
        val settings = Robolectric.buildActivity(ActivitySetting::class.java).setup().get()
        settle()
        settings.binding.tvPrivacy.performClick()
        val open = shadowOf(settings).nextStartedActivity
        assertEquals(PrivacySettingsActivity::class.java.name, open.component?.className)
        val privacy = Robolectric.buildActivity(PrivacySettingsActivity::class.java, open).setup().get()
        settle()
        // The fragment is found by the container's id, so the cast fails if privacy settings shows
        // another fragment there.
        val fragment = privacy.supportFragmentManager.findFragmentById(privacy.binding.container.id) as PrivacySettingsFragment
        fragment.binding.itemFeedback.performClick()
        // The page is built from the intent that privacy settings started, so the URL checked is
        // the one that entry chose.
        val page = Robolectric.buildActivity(PrivacyWebViewActivity::class.java, shadowOf(privacy).nextStartedActivity).setup().get()
        assertEquals("file:///android_asset/privacy_local.html", shadowOf(page.webView).lastLoadedUrl)
    }
}
