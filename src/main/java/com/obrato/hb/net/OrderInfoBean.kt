/*
 * Pairs an order number with item details; wxOrderInfo may be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class OrderInfoBean(
    val wxOrderInfo: OrderInfoItemBean?,
    val orderNum: String,
)
