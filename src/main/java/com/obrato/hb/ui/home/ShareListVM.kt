/*
 * Loads a share-list page by passing the request's page and page size to RecipeApi.getShareList.
 */
package com.obrato.hb.ui.home

import app.health.RecipeApi
import app.loading.PageResponse
import com.solroto.base.lce.LceViewModel

class ShareListVM : LceViewModel() {

    override suspend fun loadData(request: PageResponse): List<Any>? {
        return RecipeApi.getShareList(request.page, request.pageSize)
    }
}
