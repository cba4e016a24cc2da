package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * All three codes are non-null ints with no defaults, so every request must set them.
 */
@Keep
data class CollectFoodParam(
    // 收藏类型 0收藏菜谱 1营养食品   2饮食知识  3专家直播  4认证专家生活记录(这个和操作4一起传) 6普通用户生活记录
    val collectType: Int,
    // 操作 1收藏  2取消收藏  4收藏该用户生活记录   5取消该用户生活记录  ...
    val collectOperate: Int,
    // 想要收藏的被收藏内容的id
    val collectId: Int
)
