/*
 * Holds one day entry. Only isSelect is var, and as a data class property it counts in equals and
 * hashCode.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class DateItem(
    val date: Int,
    val weekday: String,
    val displayText: String,
    val isEable: Boolean,
    var isSelect: Boolean
)
