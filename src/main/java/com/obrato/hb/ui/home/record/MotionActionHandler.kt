package com.obrato.hb.ui.home.record

import com.obrato.hb.net.MotionInfo

class MotionActionHandler(private val activity: FoodRecordActivity) {
    /**
     * Passes the motion straight to the activity, with no checks here.
     */
    fun onMotionAction(it: MotionInfo) {
        activity.updateMotionInfo(it)
    }
}
