package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class CustomFoodParam(
    val foodName: String,
    val foodUnit: String,
    val foodWeight: Double,
    val foodKal: Double,
    val foodImg: String?
)
