/*
 * Holds optional age, height, weight and sex strings plus an ingredient string list; every field
 * defaults to null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class AIChatParam(
    // 年龄
    val age: String? = null,
    // 身高（用户输入时以cm为单位）
    val heightCm: String? = null,
    // 体重
    val weightKg: String? = null,
    // 性别
    val sex: String? = null,
    // 配方食谱，食材json格式数组，例：["cheese(g,1)","rice(g,3)","apple(g,4)"]
    val table: List<String>? = null
)
