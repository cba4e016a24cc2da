/*
 * Response wrapper whose non-null records list holds SearchRecordItemBean entries.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class SearchRecordBean(
    val records: List<SearchRecordItemBean>
)
