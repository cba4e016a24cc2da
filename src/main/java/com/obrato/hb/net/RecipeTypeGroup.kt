/*
 * Groups recipe details under one recipe type; both default to empty.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class RecipeTypeGroup(
        val recipeType: String = "",
        val recipeList: List<RecipeDetail> = emptyList()
)
