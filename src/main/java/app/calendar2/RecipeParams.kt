/*
 * Builds a RecipeParams, defaulting name, intro and image URL to empty strings and both lists to
 * empty, while leaving the remaining constructor parameters at their own defaults.
 */
package app.calendar2

import com.obrato.hb.net.IngredientParams
import com.obrato.hb.net.RecipeParams
import com.obrato.hb.net.StepListBean

fun createRecipeParams(
        name: String = "",
        intro: String = "",
        imgUrl: String = "",
        steps: List<StepListBean> = emptyList(),
        ingredients: List<IngredientParams> = emptyList()
): RecipeParams {
    // 中间三个参数使用 RecipeParams 的默认值
    val recipeParams = RecipeParams(name, intro, imgUrl, stepList = steps, ingredients = ingredients)
    return recipeParams
}
