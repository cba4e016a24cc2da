package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class TargetWeightParam(
    var current_weight: Double? = null,
    var target_weight: Double? = null,
    var target_goal: Int? = null,
    var max_weight: Double? = null
)
