/*
 * isCollect is a var Int, and AddSportBinder shows the collected icon only when it equals 1.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class MotionRecord(
    val id: Int,
    val motionName: String,
    val motionImg: String?,
    val motionNum: Int,
    val motionKal: Int,
    val motionUnit: String,
    var isCollect: Int
)
