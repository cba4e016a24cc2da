/*
 * Pairs a user's nickname, avatar, signature and id with a nested DishesInfoDetailBean.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class DishesUserInfoBean(
    val nickName:String,// 昵称
    val headImg:String,// 头像
    val remark:String,// 签名
    val userId:String,// 用户id
    val dishesInfo:DishesInfoDetailBean,
)
