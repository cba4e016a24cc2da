/*
 * Wraps a recipe id and type in a RecipeDetailParam and fetches that recipe's details from the
 * shared API service.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HealthRecipeRes
import com.obrato.hb.net.RecipeDetailParam

suspend fun recipeDetailLoader(
    recipeId: Int,
    type: Int,
): HBApiRes<HealthRecipeRes> {
    val param = RecipeDetailParam(recipeId, type)
    return ApiRequest.service.getRecipeDetail(param)
}
