/*
 * Groups three required strings: two words and a field named same.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class IdiomData(
    val wordA: String,
    val wordB: String,
    val same: String
)
