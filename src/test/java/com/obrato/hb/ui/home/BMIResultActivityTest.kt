package com.obrato.hb.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.health.UserManager
import com.obrato.hb.R
import com.obrato.hb.ui.main.HBMainActivity
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestServer
import testsupport.settle
import testsupport.waitFor

/** BMI test: the test creates the user on the server and opens the result; BMI from the weight in 斤 and the height in cm, and its range's advice. */
@RunWith(RobolectricTestRunner::class)
class BMIResultActivityTest {
    private fun result(weightJin: Double, heightCm: Int, gender: Int = 1): BMIResultActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BMIResultActivity::class.java)
            .putExtra("gender", gender).putExtra("weight", weightJin).putExtra("height", heightCm)
        val activity = Robolectric.buildActivity(BMIResultActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return activity
    }

    @Test
    fun bmiIsComputedInKilogramsAndMetresAndGetsItsRangesAdvice() {
        val standard = result(140.0, 175) // 70 kg, 1.75 m
        assertEquals("22.9", standard.binding.bmiValueText.text.toString())
        assertTrue(standard.binding.tvSuggestion.text.startsWith("恭喜你"))

        val obese = result(200.0, 175) // 100 kg
        assertEquals("32.7", obese.binding.bmiValueText.text.toString())
        assertTrue(obese.binding.tvSuggestion.text.startsWith("BMI上升很多"))

        // a woman's normal range reaches 10% either side of her standard weight, as a man's does
        assertEquals("你的正常体重范围为：97~118斤", result(110.0, 160, gender = 2).binding.tvNormalRange.text.toString())

        // where the device writes a decimal comma, the result opens all the same
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            assertTrue(result(140.0, 175).binding.tvSuggestion.text.startsWith("恭喜你"))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun theTestAsksForAGenderThenCreatesTheUserAndOpensItsResult() {
        TestServer.use()
        val test = Robolectric.buildActivity(BMITestActivity::class.java).setup().get()
        settle()
        test.binding.nextTv.performClick()
        assertTrue(test.supportFragmentManager.fragments.none { it is EditWeightDialog })

        settle()
        test.binding.menCl.performClick()
        Thread.sleep(500) // taps on one view are debounced against the wall clock
        test.binding.nextTv.performClick()
        settle()
        val dialog = test.supportFragmentManager.fragments.filterIsInstance<EditWeightDialog>().single()
        // Next with nothing typed asks for a weight, and the keypad stays open
        dialog.binding.nextTv.performClick()
        assertTrue(waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.ilI丨丨L)?.text == "请输入体重！" })
        assertTrue(dialog.isAdded)
        Thread.sleep(500)
        for (key in listOf(R.id.btn_one, R.id.btn_four, R.id.btn_zero)) dialog.binding.calView.findViewById<View>(key).performClick()
        dialog.binding.nextTv.performClick()

        var next: Intent? = null
        assertTrue(waitFor { shadowOf(test).nextStartedActivity.also { next = it } != null })
        assertEquals(BMIResultActivity::class.java.name, next!!.component?.className)
        assertTrue(test.isFinishing)
        val user = offMain { UserManager.fetchFullUser() }!!.healthInfo!!
        assertEquals(1, user.sex)
        assertEquals(170.0, user.height!!.toDouble(), 0.0)
        assertEquals(140.0, user.latestWeight!!.toDouble(), 0.0)

        val result = Robolectric.buildActivity(BMIResultActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals("24.2", result.binding.bmiValueText.text.toString()) // 70 kg, 1.70 m

        // 重新测试 goes back to the main screen, which opens the test again
        result.binding.btnReTest.performClick()
        val main = Robolectric.buildActivity(HBMainActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        assertEquals(BMITestActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
