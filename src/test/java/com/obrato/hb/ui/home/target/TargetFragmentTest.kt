/*
 * Drives the plan tab of the main screen end to end. setUp signs in, follows meal plan 1 and sets
 * a 150 斤 loss target. The test opens the tab and checks the week header, the calendar strip and
 * the recipe title, then taps sync and checks that the server recorded intake. It then changes the
 * target on the server and pauses and resumes the activity each time. The fragment is expected to
 * reload: first with a new loss weight, then with a keep-weight plan.
 */
package com.obrato.hb.ui.home.target

import testsupport.offMain
import app.health.HealthApiService
import app.health.UserManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.net.DateItem
import com.obrato.hb.net.TargetWeightParam
import com.obrato.hb.ui.main.HBMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.TestServer
import testsupport.settle
import testsupport.waitFor

/** The plan: the main screen's third tab shows the running target's week and syncs a day's recipe. */
@RunWith(RobolectricTestRunner::class)
class TargetFragmentTest {

    @Before
    fun setUp() {
        signedInUser()
        offMain { HealthApiService.queryFlagLike(1) } // the user follows meal plan 1
        setTarget(150.0)
    }

    /**
     * Only the target weight varies. The start of 160, type 1 and the 84-day end stay fixed, so
     * the week header stays at week 1 of 12.
     */
    private fun setTarget(weight: Double) = offMain {
        HealthApiService.setTargetWeight(TargetWeightParam(latestWeight = 160.0, targetWeight = weight, targetType = 1, targetEndDate = inDays(84)))
    }

    @Test
    fun theThirdTabShowsThePlanSyncsTodaysRecipeAndFollowsANewTarget() {
        val controller = Robolectric.buildActivity(HBMainActivity::class.java).setup()
        val main = controller.get()
        settle()
        // Measured and laid out by hand so the tab bar has child views to tap; index 2 is the
        // third tab.
        main.binding.recyclerView.measure(0, 0)
        main.binding.recyclerView.layout(0, 0, 1080, 200)
        tap(main.binding.recyclerView.getChildAt(2))
        val plan = main.currentFragment as TargetFragment
        assertTrue(waitFor { plan.binding.targetWeight.text == "150.0" })
        // 84 days is 12 weeks, and on the first day all 84 days remain.
        assertEquals("第1/12周，还有84天", plan.binding.timeTv.text.toString())
        val days = (plan.binding.rvWeekCalendar.adapter as BaseQuickAdapter<*, *>).data.map { it as DateItem }
        assertEquals(7, days.size)
        // Today's date, as an Int in yyyyMMdd form, is the only selected day in the 7-day strip.
        assertEquals(inDays(0).toInt(), days.single { it.isSelect }.date)
        assertEquals("7天轻断食减脂餐", plan.binding.foodTitleTv.text.toString())

        // Counted before the tap, so the check below sees a new dietClockIn request rather than
        // one made while the tab loaded.
        val syncs = TestServer.server.requestCount("healthDietMotion/dietClockIn")
        tap(plan.binding.syncTv)
        assertTrue(waitFor { TestServer.server.requestCount("healthDietMotion/dietClockIn") > syncs })
        offMain { UserManager.fetchFullUser() }
        // A fresh user read. Intake above zero shows the synced recipe was recorded.
        assertTrue(UserManager.healthInfo!!.dietIntake!! > 0)

        // A target set elsewhere (the more-menu's wizard) shows on return
        setTarget(155.0)
        // Pausing and then resuming runs the fragment's resume path, which is where a changed
        // target is expected to be picked up.
        controller.pause().resume()
        assertTrue(waitFor { plan.binding.targetWeight.text == "155.0" })

        // So does a switch to keeping a weight: the tab turns to the keep plan
        offMain { HealthApiService.setTargetWeight(TargetWeightParam(latestWeight = 160.0, targetWeight = 155.0, targetType = 3, keepWeight = 165.0)) }
        controller.pause().resume()
        assertTrue(waitFor { plan.binding.timeTv.text == "维持体重计划" })
        assertTrue(plan.binding.proLl.isShown)
    }
}
