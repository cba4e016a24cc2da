/*
 * Carries one nullable Int, discontType, which may be passed as null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class GoodsConfigParam(
    val discontType: Int?
)
