/*
 * Immutable sex, height, weight and birthday values; @Keep shields the class from shrinking.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class CreateUserParam(
    val sex: Int,
    val height: Double,
    val weight: Double,
    val birthday: String
)
