package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class WeightTargetBean(
    val targetStartDate: String?,
    val latestWeight: Double?,
    val currentWeight: Double?,
    val targetWeight: Double?,
    val keepWeight: Double?
)
