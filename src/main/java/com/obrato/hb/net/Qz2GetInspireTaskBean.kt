/*
 * Data holder describing one inspire task; every property may be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class Qz2GetInspireTaskBean(
    val id: Int?,
    val appId: Int?,
    val taskType: Int?,
    val giftType: Int?,
    val label: String?,
    val giftValue: Int?,
    val doneFlag: Int?
)
