/*
 * Generic envelope with nullable payload, code and message; covariant T allows subtype reuse.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HBApiRes<out T>(
    val data: T?,
    val code: Int?,
    val message: String?
)
