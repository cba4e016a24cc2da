/*
 * Drives a target from being reached to being shown as done. setUp signs in the stub user at 160 斤
 * and sets a 150 斤 loss target that ends in 84 days. The test then records 150 斤, confirms the
 * completion dialog, and opens the share screen and the completed-detail screen. The targetId
 * taken from the recorded weight's bean ties all three screens together. Each screen reads server
 * state left by the steps before it, so the order of the steps matters.
 */
package com.obrato.hb.ui.home.target

import testsupport.offMain
import android.content.Intent
import app.health.HealthApiService
import app.health.UserManager
import com.obrato.hb.net.TargetWeightParam
import com.obrato.hb.ui.home.TargetCompleteDialog
import com.obrato.hb.ui.main.HBMainActivity
import com.obrato.hb.ui.my.deliverFromWechat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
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

/** Completion: the reached target is confirmed, then the share card and the completed plan's details show it. */
@RunWith(RobolectricTestRunner::class)
class TargetCompleteTest {

    @Before
    fun setUp() {
        signedInUser()
        // targetType 1 is the losing type, as in TargetRulesTest, where a ruler value below the
        // current weight gives 1. The 84-day end date is checked later as the detail screen's plan
        // date.
        offMain { HealthApiService.setTargetWeight(TargetWeightParam(latestWeight = 160.0, targetWeight = 150.0, targetType = 1, targetEndDate = inDays(84))) }
    }

    @Test
    fun confirmingTheReachedTargetCompletesItForTheShareCardAndDetails() {
        // Recording the target weight, as the weight card does, reports the target reached
        val bean = offMain { HealthApiService.fetchNewWeight(150.0, "") }!!
        // The completion dialog below is built from this bean, and this flag says the target
        // weight has been reached.
        assertEquals(1, bean.targetComplete)
        val main = Robolectric.buildActivity(HBMainActivity::class.java).setup().get()
        // Null until the dialog's callback runs, so the waitFor below can tell a callback with
        // false apart from no callback at all.
        var completed: Boolean? = null
        val dialog = TargetCompleteDialog.newInstance(bean) { completed = it }
        dialog.showDialog(main.supportFragmentManager)
        settle()
        assertTrue(dialog.binding.textTv.text.endsWith("减重至 150.0 斤"))
        tap(dialog.binding.nextTv)
        // The callback may come after the tap returns, so it is polled instead of read right away.
        assertTrue(waitFor { completed == true })
        // The user is fetched again so healthInfo reflects the confirmation rather than a copy
        // cached earlier.
        offMain { UserManager.fetchFullUser() }
        assertEquals(1, UserManager.healthInfo!!.abandon)

        val app = RuntimeEnvironment.getApplication()
        val share = Robolectric.buildActivity(TargetShareSuccessActivity::class.java,
            Intent(app, TargetShareSuccessActivity::class.java).putExtra("targetId", bean.targetId)).setup().get()
        assertEquals("累计减重", share.binding.descTv.text.toString())
        // 160 − 150 = 10.0 斤 lost in total.
        assertEquals("10.0", share.binding.weightTv.text.toString())
        // The chart's weights fill in after setup, so dataList2 is polled before its last point,
        // the 150 just recorded, is read.
        assertTrue(waitFor { share.binding.charView.dataList2 != null })
        assertEquals(150f, share.binding.charView.dataList2.last().valuesF)
        // The card goes to WeChat as a picture; WeChat's answer (played here) closes it
        tap(share.binding.shareTv)
        // errCode 0 is WeChat's success answer, and the share screen is expected to finish on it.
        deliverFromWechat(SendMessageToWX.Resp().apply { errCode = 0 }, "WXEntryActivity")
        assertTrue(share.isFinishing)

        val detail = Robolectric.buildActivity(TargetCompleteDetailActivity::class.java,
            Intent(app, TargetCompleteDetailActivity::class.java).putExtra("targetId", bean.targetId)).setup().get()
        // Polled, because the detail screen fills its fields after loading the target by its id.
        assertTrue(waitFor { detail.binding.jieshuWeightTv.text == "150.0斤" })
        // Completed today, against the planned end
        assertEquals(inDays(0), detail.binding.yuguDateTv.text.toString())
        assertEquals(inDays(84), detail.binding.planDateTv.text.toString())
    }
}
