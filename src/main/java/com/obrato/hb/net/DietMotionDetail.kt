package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * Kept through code shrinking so field names stay as declared. Only recipeName and motionInfos are
 * nullable; energyList and dietInfos are non-null lists.
 */
@Keep
data class DietMotionDetail (
    val energyList:List<EnergyItem>,//热量折线图数据
    val recipeId:Int,
    val recipeName:String?,
    val dayTime:Long,//当前时间 时间戳
    val recordDays:Int,//已记录天数
    val recommendIntake:Double,//建议摄入
    val actualIntake:Double,//整日摄入
    val dietIntake:Double,//实际摄入
    val motionIntake:Double,//运动消耗
    val carbsIntake:Double,//实际摄入碳水
    val recommendCarbsIntake:Double,//建议摄入碳水
    val proteinIntake:Double,//实际摄入蛋白质
    val recommendProteinIntake:Double,//建议摄入蛋白质
    val fatIntake:Double,//实际摄入脂肪
    val recommendFatIntake:Double,//建议摄入脂肪

    val dietInfos:List<DietInfo>,//饮食
    val motionInfos:List<MotionInfo>?,//运动

)
