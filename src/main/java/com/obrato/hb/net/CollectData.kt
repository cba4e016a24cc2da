/*
 * Same shape as AttentionData, but its records list holds RecipeData items.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class CollectData(
    val records: List<RecipeData>,
    val total: Int,
    val size: Int,
    val current: Int
)
