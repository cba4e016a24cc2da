/*
 * Pairs a nullable Double gift value with a nullable integer type code.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HBReceiveGiftBean(
    val giftValue: Double?,
    val giftType: Int?
)
