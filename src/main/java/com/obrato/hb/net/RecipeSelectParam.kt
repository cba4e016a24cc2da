/*
 * Wraps only a required recipe id, with no default value.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class RecipeSelectParam(
    val recipeId: Int,
)
