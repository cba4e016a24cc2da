/*
 * Robolectric test of the set-target wizard. It walks each step fragment, looked up by tag after
 * settle(), taps its next button, and lets the plan-making step submit by itself. It then checks
 * the saved target through UserManager and HealthApiService. A second test opens the wizard in
 * edit mode, where the rules dialog comes first.
 */
package com.obrato.hb.ui.home.target

import testsupport.offMain
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.health.HealthApiService
import app.health.UserManager
import com.obrato.hb.ui.main.HBMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.settle
import testsupport.waitFor

/** Set a target: the wizard's steps from the weight to the submit, as the server stores it. */
@RunWith(RobolectricTestRunner::class)
class SetTargetActivityTest {

    @Before
    fun setUp() = signedInUser()

    /**
     * settle() lets the pending fragment transaction commit, so the step can be found by its tag;
     * a missing step fails the test at !!.
     */
    private fun SetTargetActivity.step(tag: String): androidx.fragment.app.Fragment {
        settle()
        return supportFragmentManager.findFragmentByTag(tag)!!
    }

    @Test
    fun theWizardSubmitsTheTargetAndOpensTheMainScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SetTargetActivity::class.java)
        // Not made visible: the screen's StatusBarHolder measures itself by a hidden resource name
        val activity = Robolectric.buildActivity(SetTargetActivity::class.java, intent).create().start().resume().get()

        val set = activity.step("ItemTargetSetFragment") as ItemTargetSetFragment
        assertTrue(waitFor { set.binding.targetCurrentWeightTv.text == "160.0" })
        // Above the healthy range but below 1.45 times its top: 10% off is recommended
        assertEquals("144", set.binding.weightNum.text.toString())
        assertEquals("需减重", set.binding.tvIsUp.text.toString())
        tap(set.binding.tvNext)

        val time = activity.step("ItemTargetTimeFragment") as ItemTargetTimeFragment
        // 16 斤 at 0.6 斤 a week: 186 days
        assertEquals("6.2月", time.binding.tvWeekNum.text.toString())
        tap(time.binding.tvNext)

        val thing = activity.step("ItemTargetThingFragment") as ItemTargetThingFragment
        // The options list is laid out by hand so that its third row exists as a child to tap.
        val list: RecyclerView = thing.binding.recycler
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
        tap(list.getChildAt(2))
        tap(thing.binding.tvNext)

        val confidence = activity.step("ItemTargetConfidenceFragment") as ItemTargetConfidenceFragment
        tap(confidence.binding.gradeIv4)
        tap(confidence.binding.tvNext)

        val slogan = activity.step("ItemTargetSloganFragment") as ItemTargetSloganFragment
        slogan.binding.etNewTargetDeclaration.setText("瘦到144")
        tap(slogan.binding.tvNext)

        val notification = activity.step("ItemTargetNotificationFragment") as ItemTargetNotificationFragment
        tap(notification.binding.tvTargetNotificationSkip)

        // The plan-making step moves on by itself and the target is sent
        settle(2)
        // settle(2) gives the plan-making step time to move on by itself before the main screen is
        // expected.
        assertTrue(opens(activity, HBMainActivity::class.java))

        val info = UserManager.healthInfo!!
        assertEquals(1, info.targetType)
        assertEquals(144.0, info.targetWeight!!, 0.0)
        val target = offMain { HealthApiService.fetchWeightTarget(info.targetId!!) }!!
        // The end date is 186 days from today, the same span the time step showed.
        assertEquals(inDays(186), target.targetEndDate)
        assertEquals("瘦到144", target.remark)
    }

    @Test
    fun replacingARunningTargetAsksForTheRulesFirst() {
        // As the plan's more-menu opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), SetTargetActivity::class.java).putExtra("editMode", true)
        // The screen is built without becoming visible, for the same reason as in the first test.
        val activity = Robolectric.buildActivity(SetTargetActivity::class.java, intent).create().start().resume().get()
        val set = activity.step("ItemTargetSetFragment") as ItemTargetSetFragment
        assertEquals(View.VISIBLE, set.binding.targetEditIv.visibility)
        // In edit mode the rules dialog is shown at once, and single() checks there is exactly
        // one; cancelling it closes the wizard.
        val rules = activity.supportFragmentManager.fragments.filterIsInstance<RuleTipsDialog>().single()
        tap(rules.binding.cancelTv)
        assertTrue(activity.isFinishing)
    }
}
