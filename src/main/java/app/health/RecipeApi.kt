/*
 * Wraps each recipe, favorite, follow, share and profile call of ApiRequest.service in
 * ApiRequest.request and unwraps the result for the caller. Every method builds one request body,
 * runs one service call and holds no state, so the calls can be made in any order. List methods
 * turn a missing response, missing data or missing records into an empty list. Single-value
 * methods return data as a nullable value, or the whole HBApiRes in getRecipeDetail.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.AttentionItemData
import com.obrato.hb.net.CollectParams
import com.obrato.hb.net.DishesDetailParam
import com.obrato.hb.net.DishesRankParams
import com.obrato.hb.net.DishesUserInfoBean
import com.obrato.hb.net.DishesUserInfoParams
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.ItemShareData
import com.obrato.hb.net.LikeParam
import com.obrato.hb.net.PageParam
import com.obrato.hb.net.RecipeData
import com.obrato.hb.net.RecipeParams
import com.obrato.hb.net.SearchPageParam
import com.obrato.hb.net.UpdateUserIntro
import com.obrato.hb.net.UploadImgParam
import com.obrato.hb.net.ZuoPinBean

object RecipeApi {

    // 获取菜品排行榜（记录），分页参数不参与请求
    suspend fun getFoodRank(keyword: String, pageNum: Int, pageSize: Int): List<RecipeData> {
        val res = ApiRequest.request {
            ApiRequest.service.getDishesRank(
                DishesRankParams(keyword)
            )
        }
        // A null response, null data or null records all give an empty list, so a caller cannot
        // tell a failed request from an empty ranking.
        return res?.data?.records ?: emptyList()
    }

    // 获取收藏列表
    suspend fun getCollectList(
        pageNum: Int,
        pageSize: Int,
        keyword: String? = null,
        favoriteType: Int? = null
    ): List<RecipeData> {
        val res = ApiRequest.request {
            // PageParam is built by position: keyword third and favoriteType fifth, with the
            // fourth slot set to null.
            ApiRequest.service.getCollectList(
                PageParam(pageNum, pageSize, keyword, null, favoriteType)
            )
        }
        return res?.data?.records ?: emptyList()
    }

    // 获取菜谱详情
    suspend fun getRecipeDetail(dishesId: Int): HBApiRes<RecipeData>? {
        // Unlike the other methods, this returns the whole HBApiRes wrapper rather than its data,
        // and null when ApiRequest.request gives no response.
        return ApiRequest.request {
            ApiRequest.service.getDishesDetail(DishesDetailParam(dishesId))
        }
    }

    // 点赞菜品
    suspend fun likeRecipe(dishesId: Int): Boolean? {
        val res = ApiRequest.request {
            ApiRequest.service.likeDish(LikeParam(dishesId))
        }
        // Null here means no response or no data, which is distinct from a server false.
        return res?.data
    }

    // 关注/取消关注用户
    suspend fun followUser(isFollow: Int, userId: Int): Boolean? {
        // The same CollectParams body is sent to follow a user and to collect a recipe, and only
        // the service method differs.
        val bodyParam = CollectParams(isFollow, userId)
        val res = ApiRequest.request { ApiRequest.service.followUser(bodyParam) }
        return res?.data
    }


    // 收藏/取消收藏菜谱
    suspend fun collectDish(isCollect: Int, dishesId: Int): Boolean? {
        // isCollect is sent as the given Int, unchanged, next to the dish id.
        val bodyParam = CollectParams(isCollect, dishesId)
        val res = ApiRequest.request { ApiRequest.service.collectDish(bodyParam) }
        return res?.data
    }


    // 搜索菜谱列表
    suspend fun searchRecipes(keyword: String, pageNum: Int, pageSize: Int): List<RecipeData> {
        val res = ApiRequest.request {
            ApiRequest.service.searchDishes(SearchPageParam(keyword, pageNum, pageSize))
        }
        return res?.data?.records ?: emptyList()
    }

    // 图片上传
    suspend fun uploadImage(file: String): String? {
        val res = ApiRequest.request {
            // The file string is passed through as given in UploadImgParam, and the returned data
            // string is handed back as is.
            ApiRequest.service.uploadDishImage(UploadImgParam(file))
        }
        return res?.data
    }

    // 发布菜品
    suspend fun publishRecipe(params: RecipeParams): Boolean? {
        val res = ApiRequest.request {
            ApiRequest.service.addDishes(params)
        }
        return res?.data
    }

    // 获取推荐菜谱
    suspend fun getRecommendRecipes(pageNum: Int, pageSize: Int): List<RecipeData> {
        val res = ApiRequest.request {
            // Only page number and size are set; every other PageParam argument keeps its default.
            ApiRequest.service.getDishesList(PageParam(pageNum, pageSize))
        }
        return res?.data?.records ?: emptyList()
    }


    // 1.获取菜品用户信息
    suspend fun getDishesUserInfo(userId: String): DishesUserInfoBean? {
        // 直接透传 userId
        val res = ApiRequest.request {
            ApiRequest.service.getDishesUserInfo(DishesUserInfoParams(userId))
        }
        return res?.data
    }

    // 2.保存作品
    suspend fun saveWork(dishName: String, primaryDishImages: List<String>,nutritionType: Int? = null): Boolean? {
        val res = ApiRequest.request {
            // toMutableList copies primaryDishImages into a new list, so the body does not share
            // the caller's list.
            ApiRequest.service.shareDish(ZuoPinBean(dishName, primaryDishImages.toMutableList(),nutritionType))
        }
        return res?.data
    }


    suspend fun getShareList(pageNum: Int, pageSize: Int,collectType: Int? = null): List<ItemShareData> {
        val res = ApiRequest.request {
            // collectType sits in PageParam's fourth slot, with the keyword slot left null.
            ApiRequest.service.getShareList(
                PageParam(pageNum, pageSize, null, collectType)
            )
        }
        return res?.data?.records ?: emptyList()
    }
    /**
     * 更新用户简介
     */
    suspend fun updateUserIntro(intro: String): Boolean? {
        val res = ApiRequest.request {
            ApiRequest.service.updateUserIntro(UpdateUserIntro(intro))
        }
        return res?.data
    }
    // ===================== 关注 =====================


     suspend fun getFollowList(keyword: String, pageNo: Int, pageSize: Int): List<AttentionItemData> {
        val res = ApiRequest.request {
            // Here keyword goes in PageParam's third slot, as in getCollectList.
            ApiRequest.service.getFollowList(
                PageParam(pageNo, pageSize, keyword)
            )
        }
        return res?.data?.records ?: emptyList()
    }

    suspend fun getFollowedList(keyword: String, pageNo: Int, pageSize: Int): List<AttentionItemData> {
        val res = ApiRequest.request {
            // Unlike getFollowList, keyword goes in PageParam's sixth slot, and the third to fifth
            // slots are null, so the two follow lists send their keyword in different fields.
            ApiRequest.service.getFollowedList(
                PageParam(pageNo, pageSize, null, null, null, keyword)
            )
        }
        return res?.data?.records ?: emptyList()
    }
}
