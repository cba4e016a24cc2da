/*
 * One page of MotionRecord entries, possibly null, with Int total, size and current.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class MotionData(
    val records: List<MotionRecord>?,
    val total: Int,
    val size: Int,
    val current: Int
)
