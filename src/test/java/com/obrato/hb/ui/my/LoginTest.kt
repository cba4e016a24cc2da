/*
 * Starts each test as a fresh guest against the stub server and drives both login screens. The
 * account screen must refuse to log in until the agreement box is ticked and while the password is
 * wrong, and only after that replace the guest's id. The WeChat screen gets its code from
 * deliverAuthCode after the tap, the way WeChat's answer would arrive. It then either finishes and
 * opens the redirect, or shows the server's refusal in a dialog.
 */
package com.obrato.hb.ui.my

import testsupport.offMain
import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.health.UserManager
import com.obrato.hb.ui.my.collect.CollectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.settle
import testsupport.waitFor

/** Login by account (LoginActivityReview) and by WeChat (HBLoginActivity and the wxapi entry). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun guest() {
        useServer()
        freshGuest()
    }

    @Test
    fun accountLoginSignsInAndFetchesTheUser() {
        val guestId = UserManager.userId
        val login = Robolectric.buildActivity(LoginActivityReview::class.java).setup().get()
        login.binding.zhanghaoEt.setText("review")
        login.binding.mimaEt.setText("review123")
        tap(login.binding.tvLogin)
        assertTrue(!login.isFinishing) // the agreement is not ticked yet
        tap(login.binding.ivChecked)
        login.binding.mimaEt.setText("wrong")
        tap(login.binding.tvLogin)
        // waitFor(3) gives up early; false means the screen stayed open, and the id check below
        // shows the guest session is untouched.
        assertEquals(false, waitFor(3) { login.isFinishing }) // the server refuses a wrong password
        assertEquals(guestId, UserManager.userId)
        login.binding.mimaEt.setText("review123")
        tap(login.binding.tvLogin)
        assertTrue(waitFor { login.isFinishing })
        assertTrue(UserManager.isSecondLoginType)
        assertTrue(UserManager.userId != guestId)
    }

    @Test
    fun wechatLoginBindsTheDeliveredCodeAndOpensTheRedirect() {
        installWechat()
        val redirect = Intent(app, CollectActivity::class.java)
        val login = Robolectric.buildActivity(HBLoginActivity::class.java,
            Intent(app, HBLoginActivity::class.java).putExtra("redirectIntent", redirect)).setup().get()
        tap(login.binding.ivChecked)
        tap(login.binding.tvLogin)
        // The code is delivered only after the tap, once the screen is waiting for WeChat's
        // answer.
        deliverAuthCode("wx-login-1")
        assertTrue(waitFor { login.isFinishing })
        // The result code is compared as it stands, and the redirect passed in at launch must be
        // the next started activity.
        assertEquals(10000, shadowOf(login).resultCode)
        assertEquals(CollectActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
        assertEquals(2, UserManager.loginType)
        assertTrue(UserManager.currentUser!!.nickName!!.startsWith("微信用户"))
    }

    @Test
    fun refusedWechatLoginShowsTheServersReasonInTheFailDialog() {
        signedInByWechat("wx-gone")
        assertTrue(offMain { UserManager.checkRemoteFlag() }) // the account is deleted
        installWechat()
        val login = Robolectric.buildActivity(HBLoginActivity::class.java).setup().get()
        tap(login.binding.ivChecked)
        tap(login.binding.tvLogin)
        // The code that signed in moments ago is now refused, so the dialog must show the reason
        // text the server sent.
        deliverAuthCode("wx-gone")
        assertTrue(waitFor { login.supportFragmentManager.fragments.any { it is Qz2LoginFailDialog } })
        val dialog = login.supportFragmentManager.fragments.filterIsInstance<Qz2LoginFailDialog>().single()
        assertEquals("该微信账号已注销", dialog.binding.tvDesc.text.toString())
        // The screen stays open while the dialog is up and closes only when the dialog is
        // cancelled.
        assertTrue(!login.isFinishing)
        tap(dialog.binding.tvCancel)
        assertTrue(login.isFinishing)
    }
}
