/*
 * Pairs an integer gift type with a Double gift value.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class GiftInfo(
    val giftType: Int,
    val giftValue: Double
)
