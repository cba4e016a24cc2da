/*
 * Wraps one required recommended intake value, stored as an integer.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class InTakeSetParam(
    val recommendIntake: Int
)
