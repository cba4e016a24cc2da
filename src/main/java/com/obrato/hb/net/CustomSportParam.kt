/*
 * Holds motionName, unit, an Int motionNum and motionKal, and a motionImg that may be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class CustomSportParam(
    val motionName: String,
    val unit: String,
    val motionNum: Int,
    val motionKal: Int,
    val motionImg: String?
)
