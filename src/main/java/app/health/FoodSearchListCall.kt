package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.FoodMarkData
import com.obrato.hb.net.FoodSearchListParam
import com.obrato.hb.net.HBApiRes

suspend fun FoodSearchListCall(
    searchType: String,
    foodName: String,
    page: Int,
    pageSize: Int
): HBApiRes<FoodMarkData> {
    // The name, page and pageSize go out as given, with no bounds or empty-name check.
    val param = FoodSearchListParam(searchType, foodName, page, pageSize)
    return ApiRequest.service.searchFoodList(param)
}
