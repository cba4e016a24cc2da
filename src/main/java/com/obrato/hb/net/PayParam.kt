/*
 * Holds an optional vipId that defaults to null when not given.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class PayParam(
    val vipId: Int? = null,
)
