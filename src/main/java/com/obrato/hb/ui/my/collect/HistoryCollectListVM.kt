/*
 * Ignores the page argument and returns every recipe RecipeStore holds, on every load call.
 */
package com.obrato.hb.ui.my.collect

import app.loading.PageResponse
import com.solroto.base.lce.LceViewModel
import recipe.store.RecipeStore

// 浏览历史只存在本地，一次取全
class HistoryCollectListVM : LceViewModel() {
    override suspend fun loadData(page: PageResponse): List<Any> = RecipeStore.getAllRecipes()
}
