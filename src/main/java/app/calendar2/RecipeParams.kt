package app.calendar2

import com.obrato.hb.net.IngredientParams
import com.obrato.hb.net.RecipeParams
import com.obrato.hb.net.StepListBean

/**
 * Every argument defaults to empty, so a bare call yields a recipe with no text, image, steps or
 * ingredients.
 */
fun createRecipeParams(
        title: String = "",
        intro: String = "",
        coverImg: String = "",
        stepList: List<StepListBean> = emptyList(),
        ingredients: List<IngredientParams> = emptyList()
): RecipeParams {
    // 中间三个参数使用 RecipeParams 的默认值
    val recipeParams = RecipeParams(title, intro, coverImg, stepList = stepList, ingredients = ingredients)
    return recipeParams
}
