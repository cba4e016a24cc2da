/*
 * Day entry whose week and isSelect are var; isSelect starts false and counts in equality.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class EnergyItem(
    var week: String?,
    val day: String?,
    val kal: String?,
    var isSelect: Boolean = false
)
