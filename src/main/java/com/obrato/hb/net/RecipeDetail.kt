/*
 * Holds one recipe; omitted fields default to zero, empty strings, or null for subscript.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class RecipeDetail(
    val id: Int = 0,
    val recipeName: String = "",
    val recipeType: String = "",
    val recipeImg: String = "",
    val subscript: String? = null,
    val adText: String = "",
    val description: String = ""
)
