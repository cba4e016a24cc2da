package com.obrato.hb.ui.home.record

import android.view.View
import android.widget.TextView
import app.health.HealthApiService
import com.obrato.hb.R
import com.obrato.hb.net.DietClockInParam
import com.obrato.hb.net.DietClockItemParam
import com.obrato.hb.net.SportClockInParam
import com.obrato.hb.net.SportClockItemParam
import com.obrato.hb.ui.home.record.RecordTestSupport.dialog
import com.obrato.hb.ui.home.record.RecordTestSupport.enterAmount
import com.obrato.hb.ui.home.record.RecordTestSupport.rows
import com.obrato.hb.ui.home.record.RecordTestSupport.signedInStart
import com.obrato.hb.ui.home.record.RecordTestSupport.today
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.offMain
import testsupport.settle
import testsupport.waitFor

/** Day record (job M): a meal's food and a sport with their calories, edited and deleted; the intake set. */
@RunWith(RobolectricTestRunner::class)
class FoodRecordActivityTest {
    @Before
    fun setUp() = signedInStart()

    @Test
    fun aMealsFoodShowsWithItsCaloriesAndIsEditedAndDeleted() {
        // A lunch of 100 g rice clocked in through the app's client.
        assertEquals(true, offMain { HealthApiService.clockInDiet(DietClockInParam(today, 2, listOf(
            DietClockItemParam(foodName = "米饭", foodId = 1, foodOrd = 1, quantity = 100, unit = "克", kal = 116.0)))) })
        val activity = Robolectric.buildActivity(FoodRecordActivity::class.java).setup().get()
        val b = activity.binding
        assertTrue(waitFor { b.tvFoodCalorie.text == "116" })
        val recommend = b.tvRecommendCalorieTips.text.filter { it.isDigit() }.toString().toInt()
        assertEquals("还可摄入", b.tvCalorieTips.text)
        assertEquals((recommend - 116).toString(), b.tvResidueCalorie.text)

        val rice = { rows(b.recycleDiet).first { it.findViewById<TextView>(R.id.name_tv)?.text == "米饭" } }
        settle()
        rice().performClick()
        settle()
        enterAmount(dialog(activity.supportFragmentManager)!!, "50")
        assertTrue(waitFor { b.tvFoodCalorie.text == "58" })

        settle()
        rice().findViewById<View>(R.id.delete_iv).performClick()
        assertTrue(waitFor { b.layoutDietNoData.visibility == View.VISIBLE })
        assertEquals("0", b.tvFoodCalorie.text)
    }

    @Test
    fun aSportIsEditedToItsNewTimeWithScaledCaloriesAndDeleted() {
        assertEquals(true, offMain { HealthApiService.clockInSport(SportClockInParam(today, 1, listOf(
            SportClockItemParam(motionId = 1, recordType = 1, motionName = "跑步", quantity = 60, unit = "分钟", kal = 600)))) })
        val activity = Robolectric.buildActivity(FoodRecordActivity::class.java).setup().get()
        val b = activity.binding
        assertTrue(waitFor { b.tvSportCalorie.text == "600" })
        settle()
        rows(b.recycleSport).single().performClick()
        settle()
        enterAmount(dialog(activity.supportFragmentManager)!!, "30")
        assertTrue(waitFor { b.tvSportCalorie.text == "300" })
        settle()
        rows(b.recycleSport).single().findViewById<View>(R.id.delete_iv).performClick()
        assertTrue(waitFor { b.layoutSportNoData.visibility == View.VISIBLE })
    }

    @Test
    fun theIntakeSetFromTodaysRingIsSavedAndShown() {
        val activity = Robolectric.buildActivity(FoodRecordActivity::class.java).setup().get()
        assertTrue(waitFor { activity.dietMotionDetail != null })
        settle()
        activity.binding.calorieProgress.performClick()
        val open = shadowOf(activity).nextStartedActivityForResult
        assertEquals(IntakeSettingActivity::class.java.name, open.intent.component?.className)
        val setting = Robolectric.buildActivity(IntakeSettingActivity::class.java, open.intent).setup().get()
        setting.binding.inputValue.setText("1500")
        setting.onBackPressed()
        shadowOf(activity).receiveResult(open.intent, shadowOf(setting).resultCode, shadowOf(setting).resultIntent)
        assertTrue(waitFor { activity.binding.tvRecommendCalorieTips.text == "推荐摄入1500千卡" })
    }
}
