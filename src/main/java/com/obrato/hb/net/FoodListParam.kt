/*
 * Query holder whose every property is nullable with a null default, so unset filters stay null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class FoodListParam(
    val keyword: String? = null,
    val category: String? = null,
    val current: Int? = null,
    val size: Int? = null,
    val type: Int? = null,
    val category_type: Int? = null
)
