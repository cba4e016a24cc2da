/*
 * One page of FoodMarkItem records, which may be null, with Int total, size and current.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class FoodMarkData(
    val records: List<FoodMarkItem>?,
    val total: Int,
    val size: Int,
    val current: Int
)
