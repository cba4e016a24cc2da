/*
 * Holds two nullable lists: dates as strings and weights as Doubles.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class WeightTrendBean(
    val dates: List<String>?,
    val weights: List<Double>?
)
