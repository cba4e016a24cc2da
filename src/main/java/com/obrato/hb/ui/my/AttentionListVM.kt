/*
 * Loads one page of a user's follow list, marking each returned item as followed (isFollow = 1)
 * before returning it.
 */
package com.obrato.hb.ui.my

import app.health.RecipeApi
import com.solroto.base.lce.LceViewModel
import app.loading.PageResponse

class AttentionListVM : LceViewModel() {
    var userId = ""
    override suspend fun loadData(page: PageResponse): List<Any> {
        return RecipeApi.getFollowList(userId, page.page, page.pageSize).onEach {it.isFollow=1 }
    }
}
