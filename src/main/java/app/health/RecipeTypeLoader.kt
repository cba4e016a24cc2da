/*
 * Fetches the grouped recipe types from the shared API service, with no parameters.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.RecipeTypeGroup

suspend fun recipeTypeLoader(): HBApiRes<List<RecipeTypeGroup>> {
    return ApiRequest.service.getRecipeList()
}
