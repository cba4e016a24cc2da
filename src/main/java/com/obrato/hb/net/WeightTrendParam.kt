/*
 * Query holder with a nullable Int period and limit and a nullable endDate string.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class WeightTrendParam(
    val period: Int?,
    val limit: Int?,
    val endDate: String?
)
