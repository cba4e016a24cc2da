package com.obrato.hb.ui.home.record

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AppSettings
import app.health.HealthApiService
import com.ixnovik.privacy.PrivacyDialogs
import com.obrato.hb.R
import com.obrato.hb.net.DietClockInParam
import com.obrato.hb.net.DietClockItemParam
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestServer
import testsupport.settle
import testsupport.waitFor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Day record (job M): a meal's food with its calories, edited and deleted; the intake set. */
@RunWith(RobolectricTestRunner::class)
class FoodRecordActivityTest {
    private val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())

    @Before
    fun setUp() {
        TestServer.use()
        // Past the start: consent given and the device reported (its udid is the session token).
        PrivacyDialogs.setAgreementPending(false)
        AppSettings.setSessionToken("records-device")
        // Every device counts as a debug device here (its marker is a hidden string, ""), and debug
        // mode logs each request to a file under that hidden name, the cache folder itself, which
        // fails the request: run as an ordinary device.
        AppSettings.debugMode = false
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 2400)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun dialog(activity: FragmentActivity): View =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()

    @Test
    fun aMealsFoodShowsWithItsCaloriesAndIsEditedAndDeleted() {
        // A lunch of 100 g rice clocked in through the app's client (off the main thread, which the
        // client's sign-in needs).
        var saved: Boolean? = null
        Thread { saved = runBlocking { HealthApiService.clockInDiet(DietClockInParam(today, 2, listOf(
            DietClockItemParam(foodName = "米饭", foodId = 1, foodOrd = 1, quantity = 100, unit = "克", kal = 116.0)))) } }.start()
        assertTrue(waitFor { saved == true })
        val activity = Robolectric.buildActivity(FoodRecordActivity::class.java).setup().get()
        val b = activity.binding
        assertTrue(waitFor { b.tvFoodCalorie.text == "116" })
        val recommend = b.tvRecommendCalorieTips.text.filter { it.isDigit() }.toString().toInt()
        assertEquals("还可摄入", b.tvCalorieTips.text)
        assertEquals((recommend - 116).toString(), b.tvResidueCalorie.text)

        val food = rows(b.recycleDiet).first { it.findViewById<android.widget.TextView>(R.id.name_tv)?.text == "米饭" }
        settle()
        food.performClick()
        settle()
        val edit = dialog(activity)
        edit.findViewById<View>(R.id.btn_five).performClick()
        edit.findViewById<View>(R.id.btn_zero).performClick()
        edit.findViewById<View>(R.id.next_tv).performClick()
        assertTrue(waitFor { b.tvFoodCalorie.text == "58" })

        settle()
        rows(b.recycleDiet).first { it.findViewById<android.widget.TextView>(R.id.name_tv)?.text == "米饭" }
            .findViewById<View>(R.id.delete_iv).performClick()
        assertTrue(waitFor { b.layoutDietNoData.visibility == View.VISIBLE })
        assertEquals("0", b.tvFoodCalorie.text)
    }

    @Test
    fun theIntakeSetFromTodaysRingIsSavedAndShown() {
        val activity = Robolectric.buildActivity(FoodRecordActivity::class.java).setup().get()
        assertTrue(waitFor { activity.binding.tvRecommendCalorieTips.text.isNotEmpty() && activity.dietMotionDetail != null })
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
