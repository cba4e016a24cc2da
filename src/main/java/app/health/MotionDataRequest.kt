/*
 * Fetches sports data from the server with a fixed request parameter.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.FoodListParam
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.MotionData

/**
 * 获取运动数据请求类
 */
class MotionDataRequest {
    suspend operator fun invoke(): HBApiRes<MotionData?> {
        // Only category_type is set, and it is 1 on every call.
        return ApiRequest.service.getCustomSportsList(
            FoodListParam(
                category_type = 1
            )
        )
    }
}
