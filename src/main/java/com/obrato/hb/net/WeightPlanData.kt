/*
 * Plan summary in which every property is nullable, from the week and day counters and the weights
 * to the date strings and a nested HealthRecipeRes.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class WeightPlanData(
    val targetType: Int?,
    val week: Int?,
    val totalWeeks: Int?,
    val passedDays: Int?,
    val remainDays: Int?,
    val latestWeight: Double?,
    val currentWeight: Double?,
    val targetWeight: Double?,
    val keepWeight: Double?,
    val targetStartDate: String?,
    val targetEndDate: String?,
    val healthRecipeRes: HealthRecipeRes?
)
