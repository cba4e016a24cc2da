/*
 * Holds one day's meal records, possibly null, with a today flag.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class RecipeDayDetail(
    val day:Int,
    val recordResList:List<MealTimeRecord>?,
    val isToday: Boolean,
    val recipeDetailsId: Int
)
