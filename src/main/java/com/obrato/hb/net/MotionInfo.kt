/*
 * Only quantity is var. SportRecordDayItemBinder shows quantity and kal cut to Int.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class MotionInfo(
    val id: Int,
    val motionName: String?,
    val motionImg: String?,
    var quantity: Double,
    val kal: Double,
    val unit: String
)
