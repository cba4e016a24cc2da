/*
 * Creates a user on the test server: a man, 170 cm, 140 斤, born in 1990. It opens the health chat
 * and checks the BMR card. Then it asks questions, first by tapping a suggested one and then by
 * typing. The adapter's data list is read live, so each check waits until the expected number of
 * answers is there and no loading item remains. After three answers, the next question goes
 * unanswered until the server makes the user a member.
 */
package com.obrato.hb.ui.home

import android.view.View
import app.health.HealthApiService
import app.health.UserManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.obrato.hb.R
import com.obrato.hb.ui.home.manager.HealthChatBean
import com.obrato.hb.ui.home.manager.HealthLoadingBean
import com.obrato.hb.ui.home.manager.HealthManagerActivity
import com.obrato.hb.ui.home.manager.HealthTextBean
import com.obrato.hb.ui.home.manager.HealthTopBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.TestServer
import testsupport.settle
import testsupport.waitFor
import java.util.Calendar

/** AI health chat: the BMR card, questions answered from the user's profile, and the free-chat quota. */
@RunWith(RobolectricTestRunner::class)
class HealthManagerActivityTest {
    @Test
    fun chatShowsTheBmrAnswersQuestionsAndStopsWhenTheFreeChatsAreUsedUp() {
        val server = TestServer.use()
        // The user and profile must exist before the activity is built, since the card's BMR and
        // the answers are computed from this profile.
        offMain {
            HealthApiService.fetchAndCacheNewUser(1, 170.0, 140.0, "19900101")
            UserManager.fetchFullUser()
        }
        val activity = Robolectric.buildActivity(HealthManagerActivity::class.java).setup().get()
        val list = activity.binding.recycler
        val items = (list.adapter as BaseBinderAdapter).data
        assertTrue(waitFor { items.firstOrNull() is HealthTopBean })
        // Mifflin-St Jeor for 70 kg, 170 cm, a man born in 1990
        val age = Calendar.getInstance().get(Calendar.YEAR) - 1990
        // For a man the formula is 10×weight + 6.25×height − 5×age + 5. With 70 kg and 170 cm this
        // is 700 + 1062.5 − 5×age + 5, so at age 35 the text is "1592.5".
        assertEquals("${700 + 1062.5 - 5 * age + 5}", (items[0] as HealthTopBean).bmr)

        // Counts only finished answers. An answer still showing its loading item does not satisfy
        // the wait.
        fun answered(count: Int) = waitFor { items.count { it is HealthTextBean } == count && items.none { it is HealthLoadingBean } }
        // a suggested question, tapped on the card
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        settle()
        list.getChildAt(0).findViewById<View>(R.id.tip_tv1).performClick()
        assertTrue(answered(1))
        assertEquals((items[0] as HealthTopBean).tip1, (items[1] as HealthChatBean).strChat)
        // 24.2 is 70 / 1.70², the BMI of the profile created above.
        assertTrue((items.last() as HealthTextBean).strAnswer.contains("你的BMI为24.2"))

        fun ask(question: String) {
            activity.binding.etCustom.setText(question)
            Thread.sleep(500) // taps on one view are debounced against the wall clock
            activity.binding.sendIv.performClick()
        }
        ask("晚饭吃什么好?")
        assertTrue(answered(2))
        ask("每天走多少步?")
        assertTrue(answered(3))
        // the free chats are used up: the question stays unanswered
        ask("还能再问吗?")
        // The count stays at three, while the question itself is still added as the last chat
        // item.
        assertTrue(answered(3))
        assertEquals("还能再问吗?", (items.last() as HealthChatBean).strChat)

        // Once the server makes the user a member, the same question is answered, raising the
        // count to four.
        server.makeMember(UserManager.userId, 30)
        ask("还能再问吗?")
        assertTrue(answered(4))
    }
}
