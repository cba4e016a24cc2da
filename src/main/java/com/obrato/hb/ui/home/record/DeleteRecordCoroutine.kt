/*
 * Runs the suspending checkBoolFlag call with the record id, then toasts and refreshes the
 * activity. A throw skips both.
 */
package com.obrato.hb.ui.home.record

import app.health.HealthApiService
import com.obrato.hb.net.MotionInfo
import app.toast.ToastHelper

suspend fun deleteRecordCoroutine(data: MotionInfo,activity: FoodRecordActivity){
    HealthApiService.checkBoolFlag(data.id)
    ToastHelper.show("删除成功！")
    activity.refreshData()
}
