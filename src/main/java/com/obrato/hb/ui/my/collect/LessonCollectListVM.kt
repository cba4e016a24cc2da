package com.obrato.hb.ui.my.collect

import app.health.RecipeApi
import app.loading.PageResponse
import com.solroto.base.lce.LceViewModel

class LessonCollectListVM : LceViewModel() {
    override suspend fun loadData(request: PageResponse): List<Any>? {
        // Fetches one page of the collect list with type 1.
        return RecipeApi.getCollectList(
            request.page,
            request.pageSize,
            favoriteType = 1
        )
    }
}
