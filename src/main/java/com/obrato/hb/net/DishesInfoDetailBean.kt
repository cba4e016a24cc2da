/*
 * Holds follow, fan, collect and recipe counts together with lists of recipes and shares.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class DishesInfoDetailBean(
    val followNum:Int,// 我关注的用户数量
    val fansNum:Int,// 我的粉丝数量
    val collectNum:Int,// 收藏数量
    val dishesRecipeNum:Int,// 菜谱数量
    val dishesRecipeList:List<RecipeData>,// 菜谱列表
    val dishesShareList:List<ItemShareData>,// 分享列表
)
