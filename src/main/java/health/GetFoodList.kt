/*
 * Packs keyword, category and paging values positionally into FoodListParam and returns
 * getFoodList's FoodMarkData response.
 */
package health

import app.net.client.ApiRequest
import com.obrato.hb.net.FoodListParam
import com.obrato.hb.net.FoodMarkData
import com.obrato.hb.net.HBApiRes

suspend fun getFoodList(keyword: String, category: String, pageNum: Int, pageSize: Int): HBApiRes<FoodMarkData> {
    // Arguments are positional, so their order must match FoodListParam's leading constructor
    // parameters.
    val param = FoodListParam(keyword, category, pageNum, pageSize)
    return ApiRequest.service.getFoodList(param)
}
