package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.FoodMarkData
import com.obrato.hb.net.FoodSearchListParam
import com.obrato.hb.net.HBApiRes

suspend fun FoodSearchListCall(
    keyword: String,
    category: String,
    page: Int,
    pageSize: Int
): HBApiRes<FoodMarkData> {
    // Keyword, page and pageSize go out as given, with no bounds or empty-keyword check.
    val param = FoodSearchListParam(keyword, category, page, pageSize)
    return ApiRequest.service.searchFoodList(param)
}
