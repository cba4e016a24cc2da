package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.CollectFoodParam
import com.obrato.hb.net.HBApiRes

/**
 * 餐点收藏请求类
 */
class CollectFoodRequest(
    private val collectType: Int,
    private val collectOperate: Int,
    private val collectId: Int,
) {
    /**
     * collectType, collectOperate and collectId are forwarded unchanged. Every invoke sends a new request,
     * and no result is kept.
     */
    suspend operator fun invoke(): HBApiRes<Boolean?> {
        return ApiRequest.service.collectFood(
            CollectFoodParam(collectType, collectOperate, collectId)
        )
    }
}
