/*
 * Deletes the food record by id, shows a success tip, then refreshes the activity.
 */
package com.obrato.hb.ui.home.record

import app.calendar2.TipManager
import app.health.HealthApiService
import com.obrato.hb.net.FoodItem

suspend fun deleteFoodItem(item: FoodItem, activity: FoodRecordActivity) {
    HealthApiService.deleteFoodRecord(item.id)
    TipManager.show("删除成功！")
    activity.refreshData()
}
