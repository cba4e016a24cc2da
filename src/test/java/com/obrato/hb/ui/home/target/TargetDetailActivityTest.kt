/*
 * Checks the target detail screen against the plan set in setUp: a start of 160 斤, a target of 150
 * 斤 over 84 days, and one record of 155 斤. The screen is opened with the target id read from the
 * cached healthInfo that setUp's calls leave set. Its text fields and both chart series are
 * compared with values derived from those three weights.
 */
package com.obrato.hb.ui.home.target

import testsupport.offMain
import android.content.Intent
import app.health.HealthApiService
import app.health.UserManager
import com.obrato.hb.net.TargetWeightParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.waitFor
import java.text.SimpleDateFormat

/** Target details: the plan's figures and its weight chart, as the plan screen's detail button opens them. */
@RunWith(RobolectricTestRunner::class)
class TargetDetailActivityTest {

    @Before
    fun setUp() {
        signedInUser()
        offMain { HealthApiService.setTargetWeight(TargetWeightParam(latestWeight = 160.0, targetWeight = 150.0, targetType = 1, targetEndDate = inDays(84))) }
        // The record sits halfway, so the end weight (155) differs from both the start and the
        // target, and each field is checked on a distinct number.
        offMain { HealthApiService.fetchNewWeight(155.0, "") }
    }

    @Test
    fun detailsShowThePlanAgainstTheRecordedWeights() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TargetDetailActivity::class.java)
            .putExtra("targetId", UserManager.healthInfo!!.targetId!!)
        val detail = Robolectric.buildActivity(TargetDetailActivity::class.java, intent).setup().get()
        // Polled, because the fields fill in only after the detail loads.
        assertTrue(waitFor { detail.binding.jieshuWeightTv.text == "155.0斤" })
        assertEquals("160.0斤", detail.binding.chushiWeightTv.text.toString())
        assertEquals("150.0斤", detail.binding.mubiaoWeightTv.text.toString())
        assertEquals("期间减重", detail.binding.qijianTv.text.toString())
        // 10 斤 over 12 weeks
        assertEquals("0.8斤/周", detail.binding.plantSpeedTv2.text.toString())
        // The end date is set as yyyyMMdd but shown as yyyy/MM/dd, so it is parsed and formatted
        // again for the comparison.
        val end = SimpleDateFormat("yyyyMMdd").parse(inDays(84))
        assertEquals(SimpleDateFormat("yyyy/MM/dd").format(end), detail.binding.planDateTv.text.toString())
        // The plan line runs from start to target; the weights line from the start through each record
        assertEquals(listOf(160f, 150f), detail.binding.charView.dataList1.map { it.valuesF })
        assertEquals(155f, detail.binding.charView.dataList2.last().valuesF)
    }
}
