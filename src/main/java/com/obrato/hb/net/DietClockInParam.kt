/*
 * Groups a dayTime string and an Int recordTimeSlot with the DietClockItemParam entries under
 * them.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class DietClockInParam(
    val dayTime: String,
    val recordTimeSlot: Int,
    val list: List<DietClockItemParam>
)
