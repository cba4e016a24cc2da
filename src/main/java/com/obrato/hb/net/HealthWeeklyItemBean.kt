/*
 * Holds a week's weight values and health info; either may be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HealthWeeklyItemBean(
    val weightList: List<Float>?,
    val healthInfo: HealthInfoBean?,
)
