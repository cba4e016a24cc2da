/*
 * Only quantity is var, so the amount can change in place; unit is non-null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class FoodItem(
    val id: Int,
    val foodName: String?,
    val foodImg: String?,
    val foodForm: String?,
    val recordType: Int,
    var quantity: Double,
    val unit: String,
    val kal: Double
)
