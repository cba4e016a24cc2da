/*
 * Groups one clock-in day and time-slot code with its list of logged items.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class SportClockInParam(
    // 打卡日期
    val dayTime: String,
    // 打卡时间段
    val recordTimeSlot: Int,
    val list: List<SportClockItemParam>
)
