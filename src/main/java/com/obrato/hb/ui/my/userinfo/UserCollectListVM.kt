/*
 * Feeds the LceViewModel base paged data by passing page number, page size and userId, which
 * starts empty, to RecipeApi.getCollectList.
 */
package com.obrato.hb.ui.my.userinfo

import app.health.RecipeApi
import app.loading.PageResponse
import com.solroto.base.lce.LceViewModel

class UserCollectListVM : LceViewModel() {
    var userId = ""
    override suspend fun loadData(pageParams: PageResponse): List<Any>? {
        val page = pageParams.page
        return RecipeApi.getCollectList(page, pageParams.pageSize, userId)
    }
}
