/*
 * Robolectric test of the target history screen. setUp signs in and sets two weight targets
 * through the API, so the history holds the running target and the one it replaced. Rows are
 * deleted by long-pressing them and confirming HistoryDeleteDialog. The list is laid out by hand
 * so its rows exist as children.
 */
package com.obrato.hb.ui.home.target

import testsupport.offMain
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.health.HealthApiService
import app.health.UserManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.net.TargetHistoryBean
import com.obrato.hb.net.TargetWeightParam
import com.obrato.hb.ui.main.HBMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.settle
import testsupport.waitFor

/** Target history: a long press deletes a record; deleting the running target goes back to the main screen. */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    @Before
    fun setUp() {
        signedInUser()
        // The second target replaces the first, which is kept as given up
        for (weight in listOf(150.0, 155.0)) offMain {
            // Both targets start from 160 with a goal below it: 150 first, then 155.
            HealthApiService.setTargetWeight(TargetWeightParam(latestWeight = 160.0, targetWeight = weight, targetType = 1, targetEndDate = inDays(84)))
        }
    }

    /**
     * The list is laid out at a fixed size before its adapter data is read, so that deleteRow can
     * reach rows through getChildAt.
     */
    private fun HistoryActivity.records(): List<TargetHistoryBean> {
        val list = binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
        return (list.adapter as BaseQuickAdapter<*, *>).data.map { it as TargetHistoryBean }
    }

    private fun HistoryActivity.deleteRow(position: Int) {
        Thread.sleep(550)
        binding.recyclerView.getChildAt(position).performLongClick()
        settle()
        // The confirmation dialog is found by its fragment tag; its positive button carries out
        // the delete.
        val dialog = supportFragmentManager.findFragmentByTag("HistoryDeleteDialog") as HistoryDeleteDialog
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun deletingAGivenUpTargetReloadsAndDeletingTheRunningOneOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        assertTrue(waitFor { activity.records().size >= 2 })
        val records = activity.records()
        // The running target (155) comes first, then the given-up one, marked by abandon 2.
        val (running, givenUp) = records
        assertEquals(155.0, running.targetWeight!!, 0.0)
        assertEquals(2, givenUp.abandon)

        activity.deleteRow(1)
        // Deleting the given-up row reloads the list one shorter, with the running target still
        // first.
        assertTrue(waitFor { activity.records().size == records.size - 1 })
        assertEquals(running.id, activity.records()[0].id)

        activity.deleteRow(0)
        assertTrue(opens(activity, HBMainActivity::class.java))
        // The user was refreshed first: the main screen no longer shows the deleted target
        assertTrue(UserManager.healthInfo?.targetId != running.id)
    }
}
