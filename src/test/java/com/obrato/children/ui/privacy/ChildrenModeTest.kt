package com.obrato.children.ui.privacy

import android.app.Activity
import android.content.Intent
import com.obrato.children.ui.home.ChildrenHomeFragment
import com.obrato.common_app.BaseApplication
import com.obrato.children.ui.main.ChildrenMainActivity
import com.obrato.children.ui.mine.ChildrenMineFragment
import com.obrato.children.ui.mine.ChildrenSettingsActivity
import com.obrato.hb.ui.my.ActivitySetting
import com.obrato.hb.ui.my.HBAboutActivity
import com.ixnovik.privacy.ui.PrivacyWebViewActivity
import app.launcher.AppLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pages.SettingsStore
import testsupport.settle

/**
 * Children mode: entered from the settings row through the agreement and a PIN typed twice, its
 * main screen with the home and mine tabs, and the exit that a wrong PIN doesn't pass.
 */
@RunWith(RobolectricTestRunner::class)
class ChildrenModeTest {
    @Before
    fun childrenModeOff() = SettingsStore.setEnabled(false)

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent()).setup().get().also { settle() }

    // The PIN screens are not made visible: InputPwdView measures its text bounds on a hidden string
    // (empty), which throws on the first layout pass.
    private fun <T : Activity> startUnlaid(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent()).create().start().resume().get().also { settle() }

    private fun next(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    private fun ChildrenSetPwdActivity.type(pin: String) {
        binding.input.setText(pin)
        Thread.sleep(550) // taps on one view are debounced for 500 ms
        binding.tvOk.performClick()
        settle()
    }

    @Test
    fun enteringWithAPinTypedTwiceLandsOnTheChildrenMainScreen() {
        val settings = start(ActivitySetting::class.java)
        settings.binding.tvChildren.performClick()
        val privacy = start(ChildrenPrivacyActivity::class.java, next(settings)!!)
        // Without the agreement ticked nothing opens
        privacy.binding.tvOk.performClick()
        settle()
        assertNull(next(privacy))
        privacy.binding.ivCheck.performClick()
        Thread.sleep(550)
        privacy.binding.tvOk.performClick()
        val pin = startUnlaid(ChildrenSetPwdActivity::class.java, next(privacy)!!)
        pin.type("123")
        pin.type("1234")
        pin.type("4321") // the confirmation differs: nothing is stored
        assertNull(next(pin))
        assertTrue(!SettingsStore.isEnabled())
        pin.type("1234")
        pin.type("1234")
        val main = next(pin)!!
        assertEquals(ChildrenMainActivity::class.java.name, main.component!!.className)
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(SettingsStore.isEnabled())
        // From now on the app starts in children mode
        (RuntimeEnvironment.getApplication() as BaseApplication).startMainActivity(pin)
        assertEquals(ChildrenMainActivity::class.java.name, next(pin)!!.component!!.className)

        val screen = start(ChildrenMainActivity::class.java, main)
        assertEquals(2, screen.binding.tabBar.adapter!!.itemCount)
        // The home's exit icon asks for the PIN
        (screen.binding.tabBar.getCurrentFragment() as ChildrenHomeFragment).binding.ivExit.performClick()
        assertEquals(ChildrenExitActivity::class.java.name, next(screen)!!.component!!.className)
        screen.binding.tabBar.measure(0, 0)
        screen.binding.tabBar.layout(0, 0, 1080, 200)
        screen.binding.tabBar.getChildAt(1).performClick()
        settle()
        val mine = screen.binding.tabBar.getCurrentFragment() as ChildrenMineFragment
        // A guest's taps on the profile go to log in
        mine.binding.info.performClick()
        assertNotNull(next(screen))
        mine.binding.settings.performClick()
        val rows = start(ChildrenSettingsActivity::class.java, next(screen)!!)
        rows.binding.about.performClick()
        assertEquals(HBAboutActivity::class.java.name, next(rows)!!.component!!.className)
        settle()
        rows.binding.exit.performClick()
        assertEquals(ChildrenExitActivity::class.java.name, next(rows)!!.component!!.className)
    }

    @Test
    fun theAgreementLinkOpensThePageItNames() {
        val privacy = start(ChildrenPrivacyActivity::class.java)
        val url = "https://example.test/children-agreement.html"
        AppLauncher.activityFacade.openAgreement(privacy, "儿童用户协议", url)
        val page = next(privacy)!!
        assertEquals(PrivacyWebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.extras!!.keySet().any { page.extras!!.getString(it) == url })
    }

    @Test
    fun aWrongPinKeepsChildrenMode() {
        SettingsStore.token = "1234"
        SettingsStore.setEnabled(true)
        val exit = startUnlaid(ChildrenExitActivity::class.java)
        exit.binding.input.setText("0000")
        settle()
        exit.binding.tvOk.performClick()
        settle()
        assertNull(next(exit))
        assertTrue(SettingsStore.isEnabled())
    }
}
