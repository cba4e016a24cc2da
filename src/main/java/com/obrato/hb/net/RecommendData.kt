/*
 * Holds records with total, size and current integers, all required.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class RecommendData(
    val records: List<RecipeData>,
    val total: Int,
    val size: Int,
    val current: Int
)
