/*
 * Paged search request: the title text plus the current page number and page size.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class SearchPageParam(val title: String, val current: Int, val size: Int)
