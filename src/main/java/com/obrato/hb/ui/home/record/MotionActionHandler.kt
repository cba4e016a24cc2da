/*
 * Runs deleteRecordCoroutine for a MotionInfo in the activity's lifecycle scope, which cancels it
 * when the activity is destroyed.
 */
package com.obrato.hb.ui.home.record

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import com.obrato.hb.net.MotionInfo

class MotionActionHandler(private val activity: FoodRecordActivity) {
    fun onMotionAction(it: MotionInfo) {
        activity.lifecycleScope.launch { deleteRecordCoroutine(it, activity) }
    }
}
