/*
 * Carries an id, quantity, unit and a kal value held as a Double, so fractional amounts fit.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class UpdateDietClockInParam(
    val id: Int,
    val quantity: Int,
    val unit: String,
    val kal: Double
)
