/*
 * Immutable parameter object wrapping a single non-null foodImg string.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class PutFoodImgParam(
    val foodImg: String
)
