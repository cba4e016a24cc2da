/*
 * Pairs a required recipe id with a required day value.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class RecipeDetailParam(
    val recipeId: Int,
    val day: Int
)
