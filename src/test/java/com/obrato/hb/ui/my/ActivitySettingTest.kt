/*
 * Drives the settings screen under Robolectric against the stub server that useServer sets up
 * before each test, after signing in by WeChat. One test checks which screen each row starts by
 * reading the next started intent. One confirms a logout through its dialog, then signs in again
 * with the same WeChat code to show the account is still there. One deletes the account and
 * expects the server to refuse that code from then on.
 */
package com.obrato.hb.ui.my

import testsupport.offMain
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.health.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.waitFor

/** Settings (opened from the My tab's gear): about, account, children mode; logout; deleting the account. */
@RunWith(RobolectricTestRunner::class)
class ActivitySettingTest {
    @Before
    fun setUp() {
        useServer()
    }

    /**
     * setup() runs the activity through create, start and resume, so its binding's click listeners
     * are in place before any tap.
     */
    private fun settings() = Robolectric.buildActivity(ActivitySetting::class.java).setup().get()

    /**
     * Each call pops the next started intent from the shadow, so every tap needs exactly one check
     * after it, or a later check reads an earlier intent; it gives null when nothing was started.
     */
    private fun opened(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun rowsOpenAboutAccountAndChildrenMode() {
        signedInByWechat()
        val settings = settings()
        tap(settings.binding.tvAbout)
        assertEquals(HBAboutActivity::class.java.name, opened(settings))
        tap(settings.binding.tvAccount)
        assertEquals(HBAccountActivity::class.java.name, opened(settings))
        tap(settings.binding.tvChildren)
        // Compared by name as a string because the children-mode screen's class is not imported
        // here.
        assertEquals("com.obrato.children.ui.privacy.ChildrenPrivacyActivity", opened(settings))
        // The about page shows this user's id.
        val about = Robolectric.buildActivity(HBAboutActivity::class.java).setup().get()
        assertEquals(UserManager.userId, about.binding.tvId.text.toString())
    }

    @Test
    fun logoutEndsTheSessionAndLeavesAGuest() {
        val me = signedInByWechat("wx-logout")
        val settings = settings()
        tap(settings.binding.tvLoginOut)
        testsupport.settle()
        // single() fails if the tap showed no logout dialog, or more than one.
        val dialog = (settings as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HBLogoutDialog>().single()
        tap(dialog.binding.tvOk)
        assertTrue(waitFor { settings.isFinishing })
        assertEquals(1, UserManager.loginType)
        assertTrue(UserManager.userId != me)
        // The account itself stays: its WeChat signs in again.
        assertEquals(200, offMain { requestLogin("wx-logout") }.code)
        assertEquals(me, UserManager.userId)
    }

    @Test
    fun deletingTheAccountDropsTheLoginAndTheServerRefusesIt() {
        signedInByWechat("wx-delete")
        val settings = settings()
        tap(settings.binding.tvDeleteAccount)
        assertEquals(DeleteAccountActivity::class.java.name, opened(settings))
        val delete = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        tap(delete.binding.zhuxiaoTv)
        assertTrue(waitFor { UserManager.accessToken.isEmpty() })
        assertEquals(1, UserManager.loginType)
        // The same WeChat code that signed in at the start now gets this code instead of 200.
        assertEquals(4031010, offMain { requestLogin("wx-delete") }.code)
    }
}
