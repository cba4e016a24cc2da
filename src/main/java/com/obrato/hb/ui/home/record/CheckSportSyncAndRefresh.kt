/*
 * Refreshes the activity only when the sport-sync check for this id returns true.
 */
package com.obrato.hb.ui.home.record

import app.health.HealthApiService

suspend fun checkSportSyncAndRefresh(id: Int, activity: FoodRecordActivity) {
    HealthApiService.checkSportSync(id)?.takeIf { it }?.let {
        activity.refreshData()
    }
}
