/*
 * Describes one recipe plan with its per-day details and the recipe currently in use; no field may
 * be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HealthRecipeRes(
    val id: Int,
    val recipeName: String,
    val recipeType: String,
    val recipeImg: String,
    val subscript: String,
    val adText: String,
    val description: String,
    val details: List<RecipeDayDetail>,
    val days: Int,
    val usingRecipeName: String,
    val usingRecipeId: Int,
)
