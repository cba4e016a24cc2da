/*
 * Loads each page by calling getFollowedList with userId, which FansActivity sets before the first
 * load.
 */
package com.obrato.hb.ui.my

import app.health.RecipeApi
import app.loading.PageResponse
import com.solroto.base.lce.LceViewModel

class FansListVM : LceViewModel() {

    var userId: String = ""

    override suspend fun loadData(page: PageResponse): List<Any> {
        return RecipeApi.getFollowedList(userId, page.page, page.pageSize)
    }
}
