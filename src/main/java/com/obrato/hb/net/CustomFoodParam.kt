/*
 * Holds foodName, foodUnit, an Int foodWeight and foodKal, and a foodImg that may be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class CustomFoodParam(
    val foodName: String,
    val foodUnit: String,
    val foodWeight: Int,
    val foodKal: Int,
    val foodImg: String?
)
