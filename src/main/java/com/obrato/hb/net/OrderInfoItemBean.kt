/*
 * Groups seven required string fields of one order item; none may be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class OrderInfoItemBean(
    val appid: String,
    val partnerId: String,
    val prepayId: String,
    val packageVal: String,
    val nonceStr: String,
    val timestamp: String,
    val sign: String
)
