/*
 * Robolectric tests drive the day-record screen against the stub server prepared by signedInStart.
 * Each test clocks in data through HealthApiService off the main thread, builds the activity, then
 * polls with waitFor until the screen has loaded the server's answer. Taps are wrapped in settle()
 * calls so queued UI work runs before the next step. Dialogs are found with the shared dialog
 * helper and filled with enterAmount. The month picker is read by drawing it onto a recording
 * Canvas and tapped at computed cell centres.
 */
package com.obrato.hb.ui.home.record

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.health.HealthApiService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.R
import com.obrato.hb.net.DietClockInParam
import com.obrato.hb.net.DietClockItemParam
import com.obrato.hb.net.EnergyItem
import com.obrato.hb.net.SportClockInParam
import com.obrato.hb.net.SportClockItemParam
import com.obrato.hb.ui.home.record.RecordTestSupport.dialog
import com.obrato.hb.ui.home.record.RecordTestSupport.enterAmount
import com.obrato.hb.ui.home.record.RecordTestSupport.member
import com.obrato.hb.ui.home.record.RecordTestSupport.rows
import com.obrato.hb.ui.home.record.RecordTestSupport.signedInStart
import com.obrato.hb.ui.home.record.RecordTestSupport.today
import com.obrato.hb.ui.main.TakePhotoActivity
import com.obrato.hb.ui.my.requestLogin
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Day record: a meal's food and a sport with their calories, edited and deleted; the intake set; another day picked, the week strip kept ending today; the camera asked for. */
@RunWith(RobolectricTestRunner::class)
class FoodRecordActivityTest {
    /**
     * Each test gets a new session token from signedInStart, so the stub server sees a new device
     * and a user with no earlier records.
     */
    @Before
    fun setUp() = signedInStart()

    /**
     * The amount edit expects calories to scale with quantity: 116 kcal for 100 g becomes 116 × 50
     * / 100 = 58 for 50 g.
     */
    @Test
    fun aMealsFoodShowsWithItsCaloriesAndIsEditedAndDeleted() {
        // A lunch of 100 g rice clocked in through the app's client.
        assertEquals(true, offMain { HealthApiService.clockInDiet(DietClockInParam(today, 2, listOf(
            DietClockItemParam(foodName = "米饭", foodId = 1, foodOrd = 1, quantity = 100, unit = "克", kal = 116.0)))) })
        // The day's data arrives asynchronously after setup(), so every check on loaded values
        // goes through waitFor.
        val activity = Robolectric.buildActivity(FoodRecordActivity::class.java).setup().get()
        val b = activity.binding
        assertTrue(waitFor { b.tvFoodCalorie.text == "116" })
        // The recommended intake is taken from the tips text by keeping only its digits, so
        // "推荐摄入1500千卡" gives 1500.
        val recommend = b.tvRecommendCalorieTips.text.filter { it.isDigit() }.toString().toInt()
        assertEquals("还可摄入", b.tvCalorieTips.text)
        // The residue is the recommendation minus what was eaten, e.g. 1500 − 116 = 1384.
        assertEquals((recommend - 116).toString(), b.tvResidueCalorie.text)

        // This is a lambda so each use lays the list out again and finds the rice row afresh,
        // rather than holding a view across a reload.
        val rice = { rows(b.recycleDiet).first { it.findViewById<TextView>(R.id.name_tv)?.text == "米饭" } }
        settle()
        rice().performClick()
        settle()
        // The dialog helper returns the last added dialog's view; enterAmount presses 5 and 0,
        // then the confirm key.
        enterAmount(dialog(activity.supportFragmentManager)!!, "50")
        assertTrue(waitFor { b.tvFoodCalorie.text == "58" })

        settle()
        rice().findViewById<View>(R.id.delete_iv).performClick()
        // With the only food deleted, the empty-state layout shows and the day's food total drops
        // to "0".
        assertTrue(waitFor { b.layoutDietNoData.visibility == View.VISIBLE })
        assertEquals("0", b.tvFoodCalorie.text)
    }

    /**
     * The sport edit expects calories to scale with minutes: 600 kcal for 60 minutes becomes 600 ×
     * 30 / 60 = 300.
     */
    @Test
    fun aSportIsEditedToItsNewTimeWithScaledCaloriesAndDeleted() {
        assertEquals(true, offMain { HealthApiService.clockInSport(SportClockInParam(today, 1, listOf(
            SportClockItemParam(motionId = 1, recordType = 1, motionName = "跑步", quantity = 60, unit = "分钟", kal = 600)))) })
        val activity = Robolectric.buildActivity(FoodRecordActivity::class.java).setup().get()
        val b = activity.binding
        assertTrue(waitFor { b.tvSportCalorie.text == "600" })
        settle()
        // single() also checks that exactly one sport row is shown.
        rows(b.recycleSport).single().performClick()
        settle()
        enterAmount(dialog(activity.supportFragmentManager)!!, "30")
        assertTrue(waitFor { b.tvSportCalorie.text == "300" })
        settle()
        rows(b.recycleSport).single().findViewById<View>(R.id.delete_iv).performClick()
        assertTrue(waitFor { b.layoutSportNoData.visibility == View.VISIBLE })
    }

    /**
     * Tapping the calorie ring starts IntakeSettingActivity for a result; the test runs that
     * screen itself and hands its result back by hand.
     */
    @Test
    fun theIntakeSetFromTodaysRingIsSavedAndShown() {
        val activity = Robolectric.buildActivity(FoodRecordActivity::class.java).setup().get()
        // A non-null dietMotionDetail marks the day's data as loaded, so the ring's tap handler
        // has something to work with.
        assertTrue(waitFor { activity.dietMotionDetail != null })
        settle()
        activity.binding.calorieProgress.performClick()
        // The shadow pops the intent the ring started, which is reused to build the setting
        // screen.
        val open = shadowOf(activity).nextStartedActivityForResult
        assertEquals(IntakeSettingActivity::class.java.name, open.intent.component?.className)
        val setting = Robolectric.buildActivity(IntakeSettingActivity::class.java, open.intent).setup().get()
        setting.binding.inputValue.setText("1500")
        setting.onBackPressed()
        // The setting screen's result code and intent are read from its shadow and delivered to
        // the record screen, which then shows 1500.
        shadowOf(activity).receiveResult(open.intent, shadowOf(setting).resultCode, shadowOf(setting).resultIntent)
        assertTrue(waitFor { activity.binding.tvRecommendCalorieTips.text == "推荐摄入1500千卡" })
    }

    /** Draws the month the picker shows; gives each marked day's progress arc (each mark draws it, then the rest of its ring). */
    private fun arcs(month: View): List<Float> {
        val sweeps = mutableListOf<Float>()
        // The recording Canvas draws nothing and keeps every drawArc sweep in call order.
        month.draw(object : Canvas() {
            override fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) { sweeps += sweepAngle }
        })
        // Even indices are the progress arcs: two marks give [a1, r1, a2, r2], which becomes [a1,
        // a2].
        return sweeps.filterIndexed { i, _ -> i % 2 == 0 }
    }

    /** Taps [day] on the shown month (drawn first, as seen), laid out in weeks from Sunday. */
    private fun tapDay(month: View, day: Calendar) {
        arcs(month)
        val first = (day.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // The cell index counts from the first Sunday-led row. For a month whose day 1 is a
        // Wednesday (offset 3), day 15 is cell 3 + 14 = 17.
        val cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1
        // Rows is a ceiling division: offset 3 with 31 days gives (3 + 31 + 6) / 7 = 5.
        val rows = (first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7
        // The tap lands on the cell's centre: cell 17 gives column 3 (x = 3.5 × width / 7) and row
        // 2 (y = 2.5 × height / rows).
        val x = (cell % 7 + 0.5f) * month.width / 7
        val y = (cell / 7 + 0.5f) * month.height / rows
        // A down and an up at the same point make a tap.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    @Test
    fun anEarlierDayPickedOnTheMonthCalendarShowsItsMealsAndAFutureDayIsNotTaken() {
        // The 15th of the previous month always lies in the past and always exists.
        val earlier = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 15) }
        val day = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(earlier.time)
        assertEquals(true, offMain { HealthApiService.clockInDiet(DietClockInParam(day, 2, listOf(
            DietClockItemParam(foodName = "米饭", foodId = 1, foodOrd = 1, quantity = 100, unit = "克", kal = 116.0)))) })
        val activity = Robolectric.buildActivity(FoodRecordActivity::class.java).setup().get()
        val b = activity.binding
        assertTrue(waitFor { activity.dietMotionDetail != null })
        val recommend = b.tvRecommendCalorieTips.text.filter { it.isDigit() }.toString().toInt()
        settle()
        b.dateLL.performClick()
        settle()
        val picker = dialog(activity.supportFragmentManager)!!
        // The calendar's first child is the month view that is drawn and tapped.
        val month = picker.findViewById<ViewGroup>(R.id.calendar_view).getChildAt(0)
        // Next month's first day is still to come: the picker stays and the record keeps today
        picker.findViewById<View>(R.id.right_time_iv).performClick()
        tapDay(month, Calendar.getInstance().apply { add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 1) })
        assertTrue(dialog(activity.supportFragmentManager) != null)
        assertEquals(today, activity.foodTime)
        // Last month marks the day of the meal with its share of the intake (116 of the recommended kcal)
        picker.findViewById<View>(R.id.left_tv).performClick()
        Thread.sleep(500) // a second tap on one view is taken after half a second of the wall clock
        picker.findViewById<View>(R.id.left_tv).performClick()
        assertTrue(waitFor { arcs(month).isNotEmpty() })
        // The sweep truncates the percentage, then the angle. With a recommendation of 1500: 116 ×
        // 100 / 1500 = 7.73, truncated to 7, then 7 × 3.6 = 25.2, truncated to 25.0.
        assertEquals(listOf(((116 * 100f / recommend).toInt() * 3.6).toInt().toFloat()), arcs(month))
        tapDay(month, earlier)
        // Picking a past day closes the picker.
        assertNull(dialog(activity.supportFragmentManager))
        assertEquals(SimpleDateFormat("MM月dd日", Locale.getDefault()).format(earlier.time), b.tvTitle.text)
        assertTrue(waitFor { b.tvFoodCalorie.text == "116" })
        // The list shows the meal's header row and then the food; mapNotNull drops rows that have
        // no name view.
        assertEquals(listOf("午餐", "米饭"), rows(b.recycleDiet).mapNotNull { it.findViewById<TextView>(R.id.name_tv)?.text?.toString() })
        // The week strip still ends on today, the one day labelled 今
        val week = (b.rvSevenDays.adapter as BaseQuickAdapter<*, *>).data.map { it as EnergyItem }
        // Exactly one item may carry the 今 label, and that item must be today.
        assertEquals(listOf(today), week.filter { it.week == "今" }.map { it.day })
    }

    @Test
    fun theCameraIsAskedForAndADenialSendsTheNextTapToTheAppSettings() {
        offMain { requestLogin("wx-record-${System.nanoTime()}") } // the camera is for signed-in members
        member()
        MMKV.defaultMMKV().removeValueForKey("camera_permission_denied") // never refused on this device
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FoodRecordActivity::class.java).setup().get()
        val shadow = shadowOf(activity)
        assertTrue(waitFor { activity.dietMotionDetail != null })
        // Each ask taps the photo button, confirms the explaining dialog, and expects one CAMERA
        // request with code 100.
        val ask = {
            Thread.sleep(500) // taps on one view are taken half a second apart, on the wall clock
            settle()
            activity.binding.takePhotoIv.performClick()
            settle()
            dialog(activity.supportFragmentManager)!!.findViewById<View>(R.id.tv_ok).performClick()
            assertEquals(100, shadow.lastRequestedPermission.requestCode)
            assertEquals(listOf(Manifest.permission.CAMERA), shadow.lastRequestedPermission.requestedPermissions.toList())
        }
        ask()
        app.grantPermissions(Manifest.permission.CAMERA)
        // The permission result is delivered by calling the handler directly with the granted
        // state.
        activity.onRequestPermissionsResult(100, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val camera = shadow.nextStartedActivity
        assertEquals(TakePhotoActivity::class.java.name, camera.component?.className)
        // The camera screen receives the residue shown on the record and the day being recorded.
        assertEquals(activity.binding.tvResidueCalorie.text.toString().toInt(), camera.getIntExtra("residueValue", -1))
        assertEquals(today, camera.getStringExtra("food_time"))
        // Taken back in the system settings, then refused when asked: the next tap goes to the app's settings page
        app.denyPermissions(Manifest.permission.CAMERA)
        // The camera was granted once, but the flow still asks again after the grant is withdrawn.
        ask()
        shadow.clearNextStartedActivities() // the system's permission request
        activity.onRequestPermissionsResult(100, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denial starts nothing at once.
        assertNull(shadow.nextStartedActivity)
        Thread.sleep(500)
        // The tap after the refusal skips the request and opens the app's details settings page
        // for this package.
        activity.binding.takePhotoIv.performClick()
        val settings = shadow.nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${activity.packageName}", settings.dataString)
    }
}
