/*
 * Pairs a week label with that week's weight history, which may be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HealthWeeklyBean(
    val weekTime: String,
    val weightHistoryRes: HealthWeeklyItemBean?,
)
