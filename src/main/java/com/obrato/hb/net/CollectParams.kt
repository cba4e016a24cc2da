package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * isCollect holds an operation code, not a 0/1 flag, and is var so it can be changed.
 */
@Keep
data class CollectParams(
    var isCollect: Int,//操作 1收藏  2取消收藏  4收藏该用户生活记录   5取消该用户生活记录    90张不合格    10差评  11好评
    val collectId: Int //被收藏的内容
)
