/*
 * Mutable holder of optional text, image strings and a recipe id, each defaulting to null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class ZuoPinBean(
    var content: String? = null,
    var image: MutableList<String>? = null,
    var recipeId: Int? = null
)
