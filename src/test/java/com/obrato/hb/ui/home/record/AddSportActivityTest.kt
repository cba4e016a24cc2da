package com.obrato.hb.ui.home.record

import android.app.Activity
import android.content.Intent
import app.health.HealthApiService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.net.MotionRecord
import com.obrato.hb.ui.home.record.RecordTestSupport.dialog
import com.obrato.hb.ui.home.record.RecordTestSupport.enterAmount
import com.obrato.hb.ui.home.record.RecordTestSupport.rows
import com.obrato.hb.ui.home.record.RecordTestSupport.signedInStart
import com.obrato.hb.ui.home.record.RecordTestSupport.today
import com.obrato.hb.ui.home.record.sport.AddSportActivity
import com.obrato.hb.ui.home.record.sport.SportNormalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.offMain
import testsupport.settle
import testsupport.waitFor

/** Add sport and clock in (job O): a sport picked on the common tab with its time is clocked in on the day. */
@RunWith(RobolectricTestRunner::class)
class AddSportActivityTest {
    @Before
    fun setUp() = signedInStart()

    @Test
    fun aSportPickedWithItsTimeIsClockedInWithItsCalories() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddSportActivity::class.java).putExtra("food_time", today)
        val activity = Robolectric.buildActivity(AddSportActivity::class.java, intent).setup().get()
        settle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SportNormalFragment>().single()
        val list = page.binding.recyclerView
        assertTrue(waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() })
        val sport = (list.adapter as BaseQuickAdapter<*, *>).data[0] as MotionRecord
        rows(list)[0].performClick()
        settle()
        enterAmount(dialog(activity.supportFragmentManager)!!, "30")
        settle()
        // The calories scale from the sport's own amount to the time entered.
        val kal = (sport.motionKal.toDouble() / sport.motionNum * 30).toInt()
        assertEquals("1", activity.binding.tvRedDot.text)
        assertEquals("运动（${kal}千卡）", activity.binding.tvDietTypeValue.text)

        activity.binding.btnSignIn.performClick()
        assertTrue(waitFor { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val day = offMain { HealthApiService.fetchMotionDetail(today) }!!
        val done = day.motionInfos!!.single()
        assertEquals(Triple(sport.motionName, kal.toDouble(), 30.0), Triple(done.motionName, done.kal, done.quantity))
        assertEquals(kal.toDouble(), day.motionIntake, 0.0)
    }
}
