/*
 * Starts the app from the activity the manifest marks as launcher and accepts the privacy dialog
 * to reach the main screen. It then sends the main screen to the background and brings it back, so
 * the hot-start screen gets started. Setup marks the agreement as pending so that the dialog is
 * shown, and creates the providers as a real start would.
 */
package com.obrato.common_app.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.lifecycle.ActivityTracker
import com.ixnovik.privacy.PrivacyDialogs
import com.obrato.hb.ui.main.HBMainActivity
import com.obrato.hb.ui.main.useServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.createProviders
import testsupport.settle

/** Hot start: a user who comes back to the app without being logged in passes the hot-start screen. */
@RunWith(RobolectricTestRunner::class)
class HotStartActivityTest {
    @Before
    fun setUp() {
        useServer()
        PrivacyDialogs.setAgreementPending(true)
        createProviders() // as the start does
    }

    /**
     * Checks up to 150 times, settling between checks, because the next activity may only start
     * after queued work runs. Returns null if nothing has started by then.
     */
    private fun nextStarted(activity: Activity): Intent? {
        repeat(150) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            settle()
        }
        return null
    }

    @Test
    fun returningUserWhoIsNotLoggedInPassesTheHotStartScreen() {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className) as Class<FragmentActivity>
        val flashController = Robolectric.buildActivity(launcher).setup()
        val flash = flashController.get()
        settle()
        flash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
            .findViewById<View>(com.ixnovik.privacy.R.id.yes).performClick()
        val toMain = nextStarted(flash)!!
        val main = Robolectric.buildActivity(HBMainActivity::class.java, toMain).setup()
        // The splash is destroyed before the tracker check, so the main screen is the only
        // candidate for the top activity.
        flashController.pause().stop().destroy()
        // The utils provider installed the tracker, which follows the activities
        assertSame(main.get(), ActivityTracker.getTopActivity())
        settle()
        // Pausing and stopping, then restarting and resuming, is the leave-and-return sequence
        // that makes the main screen start the hot-start screen.
        main.pause().stop()
        settle()
        main.restart().start().resume()
        val hot = nextStarted(main.get())
        assertEquals(HotStartActivity::class.java.name, hot?.component?.className)
        // No splash ad is served: the hot-start screen goes back to where the user was
        val screen = Robolectric.buildActivity(HotStartActivity::class.java, hot).setup().get()
        settle()
        assertTrue(screen.isFinishing)
    }
}
