/*
 * Queries sport entries by type and name text, paged by current page and size.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class SportListParam(
    // 运动类型
    val searchType:String,
    // 运动名称
    val motionName:String,
    // 当前页数
    val current:Int,
    // 页数大小
    val size:Int
)
