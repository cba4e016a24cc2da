/*
 * Saves the chosen recipe by sending the constructor id as recipeId inside a RecipeSelectParam to
 * selectRecipe.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.RecipeSelectParam

/**
 *  Description  : 保存新的食谱接口
 */
class RecipeSelectCall(
    private val id: Int
) {
    /**
     * No state changes on invoke, so the same instance resends the same selection.
     */
    suspend operator fun invoke(): HBApiRes<Boolean> {
        return ApiRequest.service.selectRecipe(
            RecipeSelectParam(
                recipeId = id
            )
        )
    }
}
