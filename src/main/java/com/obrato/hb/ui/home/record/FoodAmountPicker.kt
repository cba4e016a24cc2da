/*
 * Rescales a food record's calories in proportion to a picked amount, then saves the record
 * through the health service in the activity's lifecycle scope and refreshes the activity.
 */
package com.obrato.hb.ui.home.record

import androidx.lifecycle.lifecycleScope
import app.calendar2.TipManager
import app.health.HealthApiService
import com.obrato.hb.net.FoodItem
import kotlinx.coroutines.launch
import java.util.Locale

class FoodAmountPicker(
    private val item: FoodItem,
    private val activity: FoodRecordActivity
) {
    fun onAmountPicked(newAmount: Int) {
        // Scale the calories to the new amount; a zero base quantity gives zero.
        val newKal = if (item.quantity == 0.0) 0.0 else newAmount * (item.kal / item.quantity)
        activity.lifecycleScope.launch {
            val formattedKal = "%.2f".format(Locale.US, newKal).toDouble()
            HealthApiService.saveDietRecord(item.id, newAmount, item.unit, formattedKal)
            TipManager.show("编辑成功！")
            activity.refreshData()
        }
    }
}
