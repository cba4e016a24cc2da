package com.obrato.hb.ui.home

import app.health.RecipeApi
import com.solroto.base.lce.LceViewModel
import app.loading.PageResponse

class RecommendListVM : LceViewModel() {
    override suspend fun loadData(loadParams: PageResponse): List<Any> {
        val result = arrayListOf<Any>()
        val list = RecipeApi.getRecommendRecipes(
            loadParams.page,
            loadParams.pageSize
        )
        // only the first page is shown, headed by a marker item
        if (loadParams.page == 1) {
            // The marker is a String, so the adapter needs a String binder to show it.
            result.add("1")
            result.addAll(list)
        }
        // Later pages come back empty even though the request is still made.
        return result
    }
}
