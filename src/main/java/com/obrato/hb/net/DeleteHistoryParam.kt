/*
 * Carries a list of Int ids, which may be empty but never null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class DeleteHistoryParam(
    val ids: List<Int>
)
