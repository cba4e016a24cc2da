/*
 * Forwards a chosen MotionInfo to the activity's edit-sport dialog.
 */
package com.obrato.hb.ui.home.record

import com.obrato.hb.net.MotionInfo

class MotionItemActionHandler(private val activity: FoodRecordActivity) {
    fun onMotionItemAction(it: MotionInfo) {
        activity.showEditSportDialog(it)
    }
}
