/*
 * Robolectric test of keeping a weight. It sets a keep band on KeepActivity, checks that the
 * user's target type becomes 3, then opens the plan and detail screens with that target's id, as
 * the weight card would. Each screen's loaded text is awaited with waitFor.
 */
package com.obrato.hb.ui.home.target

import android.content.Intent
import app.health.UserManager
import com.obrato.hb.ui.home.target.keep.KeepActivity
import com.obrato.hb.ui.home.target.keep.TargetDetailKeepActivity
import com.obrato.hb.ui.main.HBMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.waitFor

/** Keeping a weight: the band around the weight is set, and the plan and its details show it. */
@RunWith(RobolectricTestRunner::class)
class KeepActivityTest {

    @Before
    fun setUp() = signedInUser()

    @Test
    fun aKeepBandIsSetAndShownOnThePlanAndItsDetails() {
        val keep = Robolectric.buildActivity(KeepActivity::class.java).setup().get()
        // Above the healthy range: 5 斤 either side of the weight
        assertTrue(waitFor { keep.binding.secondTv.text == "165" })
        // The band is 155 to 165, five either side of the user's 160.
        assertEquals("155", keep.binding.firstTv.text.toString())
        tap(keep.binding.tvNext)
        assertTrue(opens(keep, HBMainActivity::class.java))
        val info = UserManager.healthInfo!!
        // Type 3 is the keep plan, the same value passed to the plan screen below.
        assertEquals(3, info.targetType)

        // As the weight card opens it
        val app = RuntimeEnvironment.getApplication()
        val plan = Robolectric.buildActivity(TargetActivity::class.java, Intent(app, TargetActivity::class.java)
            .putExtra("targetId", info.targetId!!).putExtra("targetType", 3)).setup().get()
        // A plan started today shows zero days kept.
        assertTrue(waitFor { plan.binding.stateTv.text == "累计维持0天" })
        assertEquals("维持体重计划", plan.binding.timeTv.text.toString())

        val detail = Robolectric.buildActivity(TargetDetailKeepActivity::class.java, Intent(app, TargetDetailKeepActivity::class.java)
            .putExtra("targetId", info.targetId!!)).setup().get()
        // The detail screen shows today as the start date.
        assertTrue(waitFor { detail.binding.stateTv.text == "计划开始日：${inDays(0)}" })
    }
}
