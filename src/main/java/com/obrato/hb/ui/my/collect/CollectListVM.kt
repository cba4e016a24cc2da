/*
 * Loads one page of collected items from RecipeApi, using the page number and size that the LCE
 * base passes in.
 */
package com.obrato.hb.ui.my.collect

import app.health.RecipeApi
import app.loading.PageResponse
import com.solroto.base.lce.LceViewModel

// 所有收藏的菜谱，按页向服务器取
class CollectListVM : LceViewModel() {
    override suspend fun loadData(page: PageResponse): List<Any> = RecipeApi.getCollectList(page.page, page.pageSize)
}
