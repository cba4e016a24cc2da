/*
 * Groups FoodInfo entries with an integer time slot, an integer kal and a fractional
 * recommendIntake.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class MealTimeRecord(
    val recordTimeSlot: Int,
    val kal: Int,
    val recommendIntake: Double,
    val list: List<FoodInfo>
)
