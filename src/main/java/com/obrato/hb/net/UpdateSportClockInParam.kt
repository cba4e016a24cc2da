/*
 * Has the same fields as the diet update, except kal is an Int here, so fractions cannot be held.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class UpdateSportClockInParam(
    val id: Int,
    val quantity: Int,
    val unit: String,
    val kal: Int
)
