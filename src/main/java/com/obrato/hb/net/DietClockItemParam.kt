/*
 * Every property is nullable with a null default, so a caller names only what it fills, e.g.
 * DietClockItemParam(foodId = 3, quantity = 2), and the rest stay null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class DietClockItemParam(
    val foodImg: String? = null,
    val foodForm: String? = null,
    val foodKal: Double? = null,
    val foodWeight: Double? = null,
    val foodId: Int? = null,
    val foodOrd: Int? = null,
    val foodName: String? = null,
    val quantity: Int? = null,
    val unit: String? = null,
    val kal: Double? = null,
    val type: Int? = null,
    val amount: String? = null,
    val portion: Int? = null,
    val kcal: Int? = null
)
