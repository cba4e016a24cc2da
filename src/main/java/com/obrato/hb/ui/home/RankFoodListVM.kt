/*
 * Loads the ranking for the tag set by RankFoodActivity and returns the tag as a header item
 * followed by the recipes.
 */
package com.obrato.hb.ui.home

import app.health.RecipeApi
import com.solroto.base.lce.LceViewModel
import app.loading.PageResponse

class RankFoodListVM : LceViewModel() {
    var tag = ""
    override suspend fun loadData(loadParams: PageResponse): List<Any> {
        val result = arrayListOf<Any>()
        val list = RecipeApi.getFoodRank(
            tag,
            loadParams.page,
            loadParams.pageSize
        )
        // only the first page is shown, headed by the tag
        if (loadParams.page == 1) {
            // The header at position 0 is what makes RankFoodBinder's layoutPosition line up with
            // the rank number.
            result.add(tag)
            result.addAll(list)
        }
        return result
    }
}
