package com.obrato.hb.ui.home

import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Kitchen tips: the tips open on the first topic, and a tap on another topic shows it. */
@RunWith(RobolectricTestRunner::class)
class KitchenBookActivityTest {
    private fun waitFor(activity: KitchenBookActivity, text: String): Boolean {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.binding.tvHealthContent.text.contains(text)) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun tipsOpenOnTheFirstTopicAndATapShowsAnother() {
        val activity = Robolectric.buildActivity(KitchenBookActivity::class.java).setup().get()
        assertTrue(waitFor(activity, "厨房准备"))
        val list = activity.binding.recycler
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 1200)
        // Taps are debounced against the clock: let it run past the debounce interval first.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        list.getChildAt(1).findViewById<View>(com.obrato.hb.R.id.text_ll).performClick()
        assertTrue(waitFor(activity, "食材相克"))
    }
}
