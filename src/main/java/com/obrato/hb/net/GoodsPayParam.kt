/*
 * Wraps an optional goodsId that is null when omitted; @Keep preserves field names.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class GoodsPayParam(
    val goodsId: Int? = null,
)
