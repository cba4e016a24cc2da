/*
 * Loads the current user's shared posts for an LCE screen through the same dishes-info call as the
 * recipe list.
 */
package com.obrato.hb.ui.my

import app.health.RecipeApi
import app.health.UserManager
import app.loading.PageResponse
import com.obrato.hb.net.ItemShareData
import com.solroto.base.lce.LceViewModel

class MyProductListVM : LceViewModel() {



    override suspend fun loadData(pageResponse: PageResponse): List<Any> {
        // Any loginType other than 2 returns an empty list without a network call.
        if (UserManager.loginType != 2) {
            return emptyList<ItemShareData>()
        }

        val userId2 = UserManager.userId
        val dishesUserInfo = RecipeApi.getDishesUserInfo(userId2)

        return dishesUserInfo?.dishesInfo?.dishesShareList ?: emptyList<ItemShareData>()
    }
}
