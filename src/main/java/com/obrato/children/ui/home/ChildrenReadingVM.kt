/*
 * Holds the reading id set by ChildrenReadingActivity and passes it, with each page request, to
 * PageLoader.
 */
package com.obrato.children.ui.home

import com.solroto.base.lce.LceViewModel
import app.loading.PageResponse
import pages.PageLoader

class ChildrenReadingVM: LceViewModel() {
    var id: String = ""

    private val bookRepo = PageLoader()

    override suspend fun loadData(page: PageResponse): List<Any> {
        return bookRepo.loadPage(id, page)
    }
}
