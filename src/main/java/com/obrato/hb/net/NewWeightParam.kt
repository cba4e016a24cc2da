/*
 * Pairs a weight value with its record time, both required.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class NewWeightParam(
    val weight: Double,
    val recordTime: String
)
