/*
 * Holds one page of ItemShareData records plus total, size and current paging counts.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class ShareData(
    val records: List<ItemShareData>,
    val total: Int,
    val size: Int,
    val current: Int
)
