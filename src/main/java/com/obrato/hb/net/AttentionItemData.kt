package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * imgUrl, headImg, nickName and isFollow are var, so they can change after the record is created.
 */
@Keep
data class AttentionItemData(
    val id: Int,//该收藏记录的id
    val userId: Int,//收藏记录的用户id
    val recipeId: Int,//类型为收藏用户生活记录时，该字段存放为被收藏的生活记录的用户id
    val collectId: Int,//被收藏的菜谱id
    val collectUserId: Int,//被收藏的用户id
    var imgUrl: String,//收藏的菜谱图片
    var headImg: String,//收藏的用户头像
    var nickName: String,//被收藏的用户昵称
    var isFollow: Int //是否收藏该用户 0未收藏 1已收藏
)
