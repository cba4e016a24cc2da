/*
 * Launches whatever activity the manifest marks as launcher, with consent reset to pending, and
 * drives the privacy dialog on top. Agreeing must make the launcher start HBMainActivity and
 * finish. The test then builds the main activity itself from the started intent. Refusing twice
 * must finish without starting anything, and tapping the second tab must swap in a new fragment
 * and mark only that tab selected.
 */
package com.qmhql.cook

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixnovik.privacy.PrivacyDialogs
import com.obrato.hb.ui.main.HBMainActivity
import com.obrato.hb.ui.main.NormalTabData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestServer
import java.time.Duration

/** The start as the manifest sets it out: launcher, privacy consent, main screen with its tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    // Consent is kept in storage that outlives one test: each test starts before consent
    @Before
    fun consentPending() {
        // Each test runs against the test server.
        TestServer.use()
        PrivacyDialogs.setAgreementPending(true)
    }

    private fun launchLauncher(): FragmentActivity {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<FragmentActivity>
        // Settled so the consent dialog is showing before a test taps it.
        return Robolectric.buildActivity(cls, Intent(launch)).setup().get().also { settle() }
    }

    private fun settle() {
        // The sleep gives background threads time to post to the main looper, and idling a second
        // of looper time then runs those posts and any delayed work.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Taps a button of the privacy dialog on top. */
    private fun tapDialog(activity: FragmentActivity, id: Int) {
        // last() takes the most recently added dialog fragment, which is the one on top when more
        // than one is open.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireView().findViewById<View>(id).performClick()
        settle()
    }

    /** Waits (the start works on background threads) until the activity starts another one. */
    private fun nextStarted(activity: Activity): Intent? {
        // Up to 150 rounds of settle, each at least 100 ms of sleep, so roughly 15 seconds at most
        // before giving up with null.
        repeat(150) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            settle()
        }
        return null
    }

    private fun startMain(): HBMainActivity {
        val flash = launchLauncher()
        tapDialog(flash, com.ixnovik.privacy.R.id.yes)
        val next = nextStarted(flash)
        assertEquals(HBMainActivity::class.java.name, next?.component?.className)
        assertTrue(flash.isFinishing)
        // The started intent is only recorded, so the main activity is built here from it.
        return Robolectric.buildActivity(HBMainActivity::class.java, next).setup().get().also { settle() }
    }

    @Test
    fun agreeingLandsOnTheMainScreenWithItsTabBar() {
        val main = startMain()
        // Five tabs, and the first one, tag "0", is selected at the start.
        assertEquals(5, main.binding.recyclerView.adapter!!.itemCount)
        assertEquals("0", main.currentTag)
        assertNotNull(main.currentFragment)
    }

    @Test
    fun refusingConsentTwiceClosesTheApp() {
        val flash = launchLauncher()
        tapDialog(flash, com.ixnovik.privacy.R.id.no)
        // The first refusal leaves the app open.
        assertTrue(!flash.isFinishing)
        tapDialog(flash, com.ixnovik.privacy.R.id.no)
        assertTrue(flash.isFinishing)
        assertEquals(null, shadowOf(flash).nextStartedActivity)
    }

    @Test
    fun tappingATabSwitchesItsFragment() {
        val main = startMain()
        val homeFragment = main.currentFragment
        // Laid out by hand at 1080 by 200 so the tab bar has child views to click.
        main.binding.recyclerView.measure(0, 0)
        main.binding.recyclerView.layout(0, 0, 1080, 200)
        main.binding.recyclerView.getChildAt(1).performClick()
        settle()
        assertEquals("1", main.currentTag)
        assertTrue(main.currentFragment !== homeFragment)
        val tabs = (main.binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.map { it as NormalTabData }
        // Exactly one tab, the one at index 1, is selected.
        assertEquals(listOf(1), tabs.indices.filter { tabs[it].selected })
    }
}
