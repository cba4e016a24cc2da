/*
 * Loads recipe drafts from the shared RecipeDraftStore on the IO dispatcher, fills in a
 * relative-time display string for each one, and returns them newest first; deletion goes through
 * the same store.
 */
package com.obrato.hb.ui.my

import app.calendar2.DateUtils
import app.calendar2.RecipeDraft
import app.calendar2.RecipeDraftStore
import app.loading.PageResponse
import com.solroto.base.lce.LceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CaoGaoListVM : LceViewModel() {
    private val draftManager  by lazy { RecipeDraftStore.getInstance() }
    suspend fun deleteDraft(draftId: String)=withContext(Dispatchers.IO){
        draftManager.removeDraft(draftId)
    }
     /**
      * The page argument is unused, so each call returns every draft.
      */
     override suspend fun loadData(it: PageResponse):List<Any> {
          return withContext(Dispatchers.IO){
               draftManager.loadDrafts().map {
                    val time= DateUtils.formatRelativeTime(it.saveTime)
                    //遍历更新时间
                    it.copy(relativeTime = time)
               }.sortedByDescending { it.saveTime }
          }
     }

}
