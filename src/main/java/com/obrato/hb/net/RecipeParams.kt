/*
 * Gathers a recipe's fields with its step and ingredient lists; scalars default to null, lists to
 * empty.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class RecipeParams(
        val title: String? = null,
        val intro: String? = null,
        val imgUrl: String? = null,
        val level: Int? = null,
        val tips: String? = null,
        val tag: String? = null,
        val stepList: List<StepListBean> = emptyList(),
        val ingredients: List<IngredientParams> = emptyList()
)
