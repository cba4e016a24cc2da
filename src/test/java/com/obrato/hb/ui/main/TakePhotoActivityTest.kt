/*
 * Runs the photo check-in from a picked gallery image to the day's diet record. The activity is
 * started with 1500 kcal left for today's date. After the notice dialog, the picked image leads to
 * a result dialog listing the recognised foods. Its remaining-calorie text is checked before and
 * after halving the first food. Confirming opens the meal-type dialog, and after tv2 and confirm
 * the activity finishes with RESULT_OK. The day's slot-2 record is then read back from the server.
 * Dialogs are found as the newest added DialogFragment, so each must open in turn.
 */
package com.obrato.hb.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import app.health.HealthApiService
import com.obrato.hb.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.settle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** AI food photo check-in: a picked photo is recognised, its foods confirmed for a meal and recorded for the day. */
@RunWith(RobolectricTestRunner::class)
class TakePhotoActivityTest {
    /**
     * The newest DialogFragment that is still added, or null; removed ones are skipped.
     */
    private fun topDialog(activity: TakePhotoActivity): DialogFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.isAdded }

    /**
     * Settles before the click so the dialog has its view, and again after so the click's work
     * runs.
     */
    private fun tap(dialog: DialogFragment?, id: Int) {
        settle()
        dialog!!.requireView().findViewById<View>(id).performClick()
        settle()
    }

    @Test
    fun pickedPhotoAddsItsFoodsToTheDayRecord() {
        useServer()
        // Granted up front, because the test plays no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val day = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        val intent = Intent(RuntimeEnvironment.getApplication(), TakePhotoActivity::class.java)
            .putExtra("residueValue", 1500).putExtra("food_time", day)
        val activity = Robolectric.buildActivity(TakePhotoActivity::class.java, intent).setup().get()
        // The day's first visit shows the notice
        tap(topDialog(activity).also { assertTrue(it is NoticeDialog) }, R.id.tv_ok)
        activity.binding.xiangceTv.performClick()
        settle()
        deliverPicked(imageFile("meal.png"))
        var result: DialogFragment? = null
        // Up to 30 settles are given for the result dialog to appear after the picked photo.
        repeat(30) { if (result == null) { settle(); result = topDialog(activity) as? EatAIResultDialog } }
        val dialog = result as EatAIResultDialog
        val foods = dialog.foodItems!!
        assertTrue(foods.isNotEmpty())
        // All of each recognised food is counted against what is left of the day's 1500 kcal
        assertEquals((1500 - foods.sumOf { it.foodKal }).toInt().toString(), dialog.binding.tvRemainCalValue.text.toString())
        // Half a portion of the first food, dragged on its slider, counts half
        val rows = dialog.binding.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        val slider = rows.getChildAt(0).findViewById<SeekBar>(R.id.seekbar_percent)
        slider.progress = 50
        // The listener is called directly with fromUser true, as a drag would call it.
        shadowOf(slider).onSeekBarChangeListener.onProgressChanged(slider, 50, true)
        // At 50 %, a 200 kcal food counts 100, so 100 goes back to what is left.
        val half = foods[0].foodKal * 50 / 100.0
        assertEquals((1500 - foods.sumOf { it.foodKal } + half).toInt().toString(), dialog.binding.tvRemainCalValue.text.toString())
        tap(dialog, R.id.btn_confirm)
        val type = topDialog(activity) as EatAITypeDialog
        // tv2 picks the meal stored in time slot 2, which is read back as lunch below.
        tap(type, R.id.tv2)
        tap(type, R.id.btn_confirm)
        // Saving takes server round trips, so up to 30 settles are allowed before checking that
        // the activity finished.
        repeat(30) { if (!activity.isFinishing) settle() }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val lunch = runBlocking { HealthApiService.fetchMotionDetail(day) }!!.dietInfos.first { it.recordTimeSlot == 2 }
        assertEquals(foods.map { it.foodName }.toSet(), lunch.list.map { it.foodName }.toSet())
        // The halved food is stored at half its calories, to within 0.01.
        assertEquals(half, lunch.list.first { it.foodName == foods[0].foodName }.kal, 0.01)
    }
}
