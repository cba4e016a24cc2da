package health

import app.net.client.ApiRequest
import com.obrato.hb.net.FoodListParam
import com.obrato.hb.net.FoodMarkData
import com.obrato.hb.net.HBApiRes

/**
 * The caller can give no keyword or paging; only type is set explicitly.
 */
suspend fun getCustomFoodList(): HBApiRes<FoodMarkData> {
    // Only the third constructor argument is given; the others keep their defaults
    val param = FoodListParam(type = 1)
    return ApiRequest.service.getCustomFoodList(param)
}
