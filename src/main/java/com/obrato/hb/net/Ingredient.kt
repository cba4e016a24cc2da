/*
 * Holds one food name and its amount, both as non-null strings.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class Ingredient(
    val food: String,
    val amount: String
)
