/*
 * Carries a weight record with its target values; every field is non-null and times stay strings.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class NewWeightBean(
    val weight: Double,
    val targetWeight: Double,
    val recordTime: String,
    val targetId: Int,
    val targetComplete: Int,
    val targetType: Int,
    val targetStartWeight: Double,
    val nowTime: String,
)
