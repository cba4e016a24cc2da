/*
 * Groups a recordTimeSlot's Int kal and Double recommendIntake with its list of FoodItem entries.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class DietInfo(
    val recordTimeSlot: Int,
    val kal: Int,
    val recommendIntake: Double,
    val list: List<FoodItem>
)
