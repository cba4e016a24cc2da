/*
 * Rescales a sport record's burned calories to a picked amount, submits the record through the
 * health service in the activity's lifecycle scope, then refreshes the activity.
 */
package com.obrato.hb.ui.home.record

import androidx.lifecycle.lifecycleScope
import app.calendar2.TipManager
import app.health.HealthApiService
import app.text2.doubleOrZero
import com.obrato.hb.net.MotionInfo
import kotlinx.coroutines.launch

class MotionAmountPicker(private val motion: MotionInfo, private val activity: FoodRecordActivity) {
    fun onMotionAmountPicked(it: Int) {
        // Scale the burned calories to the new amount; a zero base quantity gives zero.
        val v = if (motion.quantity == 0.0) {
            0.0
        } else {
            val kal = motion.kal.doubleOrZero()
            val quantity = motion.quantity.doubleOrZero()
            it * (kal / quantity)
        }

        activity.lifecycleScope.launch {
            // toInt drops the fraction, e.g. amount 75 with kal 300 over quantity 200 gives 112.5,
            // which is sent as 112.
            HealthApiService.submitSportRecord(motion.id, it, motion.unit, v.toInt())
            TipManager.show("编辑成功！")
            activity.refreshData()

        }
    }
}
