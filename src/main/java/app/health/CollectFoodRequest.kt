package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.CollectFoodParam
import com.obrato.hb.net.HBApiRes

/**
 * 餐点收藏请求类
 */
class CollectFoodRequest(
    private val foodId: Int,
    private val portion: Int,
    private val recordType: Int,
) {
    /**
     * foodId, portion and recordType are forwarded unchanged. Every invoke sends a new request,
     * and no result is kept.
     */
    suspend operator fun invoke(): HBApiRes<Boolean?> {
        return ApiRequest.service.collectFood(
            CollectFoodParam(collectType = foodId, collectOperate = portion, collectId = recordType)
        )
    }
}
