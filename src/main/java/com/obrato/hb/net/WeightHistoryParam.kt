/*
 * Carries a required weightTime string and a nullable Int current.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class WeightHistoryParam(
    val weightTime: String,
    val current: Int?
)
