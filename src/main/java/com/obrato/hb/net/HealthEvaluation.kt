/*
 * Holds four nullable Doubles: latestWeight, the healthyRangeMin to healthyRangeMax bounds, and
 * latestBmr.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HealthEvaluation(
    val latestWeight: Double?,
    val healthyRangeMin: Double?,
    val healthyRangeMax: Double?,
    val latestBmr: Double?
)
