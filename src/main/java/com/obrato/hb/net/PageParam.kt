/*
 * Current and size are required; the four other fields default to null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class PageParam(
    val current: Int,
    val size: Int,
    val userId: String? = null,
    val recipeId: Int? = null,
    val watchAds: Int? = null,
    val collectUserId: String? = null
)
