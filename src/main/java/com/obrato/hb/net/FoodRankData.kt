package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class FoodRankData(
    val records: List<RecipeData>,//数据列表
    val total: Int,//总数
    val size: Int,//每页个数
    val current: Int//哪一页
)
