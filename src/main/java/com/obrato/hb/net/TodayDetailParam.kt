/*
 * Holds one non-null dayTime string; nothing here checks its format.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class TodayDetailParam(
    val dayTime: String
)
