package com.obrato.hb.ui.home

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** BMI test result (job F): BMI from the weight in 斤 and the height in cm, and its range's advice. */
@RunWith(RobolectricTestRunner::class)
class BMIResultActivityTest {
    private fun result(weightJin: Double, heightCm: Int): BMIResultActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BMIResultActivity::class.java)
            .putExtra("gender", 1).putExtra("weight", weightJin).putExtra("height", heightCm)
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
    }
}
