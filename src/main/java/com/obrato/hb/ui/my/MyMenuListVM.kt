/*
 * Loads the current user's recipes for an LCE screen by fetching dishes info for
 * UserManager.userId, returning its recipe list or an empty list when any link is null.
 */
package com.obrato.hb.ui.my

import app.health.RecipeApi
import app.health.UserManager
import app.loading.PageResponse
import com.obrato.hb.net.RecipeData
import com.solroto.base.lce.LceViewModel

class MyMenuListVM : LceViewModel() {


    override suspend fun loadData(pageResponse: PageResponse): List<Any> {
        val userId2 = UserManager.userId
        val dishesUserInfo = RecipeApi.getDishesUserInfo(userId2)
        return dishesUserInfo?.dishesInfo?.dishesRecipeList ?: emptyList<RecipeData>()
    }
}
