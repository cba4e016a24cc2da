/*
 * Carries one non-null Int id as its only property.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class DeleteDietClockInParam(
    val id: Int
)
