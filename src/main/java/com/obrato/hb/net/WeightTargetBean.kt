/*
 * Target summary with all properties nullable. dates and weights come as two separate lists, of
 * Int and of Float, beside the date strings and the speeds.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class WeightTargetBean(
    val targetType: Int?,
    val targetStartDate: String?,
    val targetEndDate: String?,
    val targetCompleteDate: String?,
    val estimateCompleteDate: String?,
    val latestWeight: Double?,
    val currentWeight: Double?,
    val targetWeight: Double?,
    val keepWeight: Double?,
    val weightChange: Double?,
    val planSpeed: Double?,
    val actualSpeed: Double?,
    val remark: String?,
    val dates: List<Int>?,
    val weights: List<Float>?
)
