/*
 * Returns each requested page of the fixed "会员榜" ranking as it comes, with no header item.
 */
package com.obrato.hb.ui.home

import app.health.RecipeApi
import com.solroto.base.lce.LceViewModel
import app.loading.PageResponse

class RankListVM : LceViewModel() {
    var tag = ""
    override suspend fun loadData(loadParams: PageResponse): List<Any> {
        return RecipeApi.getFoodRank("会员榜", loadParams.page, loadParams.pageSize)
    }

}
