/*
 * Wraps a list of AttentionItemData records with integer total, size and current values.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class AttentionData(
    val records: List<AttentionItemData>,
    val total: Int,
    val size: Int,
    val current: Int
)
