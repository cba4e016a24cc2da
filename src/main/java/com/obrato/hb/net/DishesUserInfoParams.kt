/*
 * Wraps one userId, which may be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class DishesUserInfoParams(
    val userId: String?
)
