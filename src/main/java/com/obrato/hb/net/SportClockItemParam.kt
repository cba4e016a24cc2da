/*
 * One clock-in entry: recordType, motionName, quantity and kal must be given, while the motion
 * fields and unit default to null when omitted.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class SportClockItemParam(
    val motionImg: String? = null,
    val motionKal:Int? = null,
    val motionNum:Int? = null,
    val motionId:Int? = null,


    // 运动类型
    val recordType:Int,
    // 运动名称
    val motionName:String,
    // 数量
    val quantity:Int,
    // 单位
    val unit:String? = null,
    // 卡路里
    val kal: Int
)
