/*
 * Pairs a dayTime string with one Int recipeDetailId, and neither may be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class DietClockInSyncParam(
    val dayTime: String,
    val recipeDetailId: Int
)
