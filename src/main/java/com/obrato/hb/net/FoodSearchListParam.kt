/*
 * Only current is required; searchType, foodName and size default to null when omitted.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class FoodSearchListParam(
    val searchType: String? = null,
    val foodName: String? = null,
    val current: Int,
    val size: Int? = null
)
