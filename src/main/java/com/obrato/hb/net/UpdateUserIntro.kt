/*
 * Wraps a single remark string, which cannot be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class UpdateUserIntro(
    val remark: String
)
