/*
 * Option with a required id; isSelect is var, starts false and counts in equality.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class VipConfigBean(
    val id: Int,
    val vipType: Int?,
    val label: String?,
    val unitPrice: Double?,
    val initPrice: Double?,
    var isSelect: Boolean = false
)
