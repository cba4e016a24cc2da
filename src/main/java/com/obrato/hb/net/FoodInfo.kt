/*
 * Food line whose quantity and kal are non-null Doubles, while every text field may be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class FoodInfo(
    val foodName: String?,
    val foodImg: String?,
    val foodForm: String?,
    val quantity: Double,
    val unit: String?,
    val kal: Double
)
