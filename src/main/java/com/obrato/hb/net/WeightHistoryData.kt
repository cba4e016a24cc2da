/*
 * One page of NewWeightBean records with a total, and either may be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class WeightHistoryData(
    val records: List<NewWeightBean>?,
    val total: Int?
)
