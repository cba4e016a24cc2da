/*
 * Wraps the three ints, in the given order, into a CollectFoodParam and returns what
 * ApiRequest.service.collectSports answers.
 */
package health

import app.net.client.ApiRequest
import com.obrato.hb.net.CollectFoodParam
import com.obrato.hb.net.HBApiRes

suspend fun collectSports(id: Int, clockInType: Int, collectType: Int): HBApiRes<Boolean> {
    val param = CollectFoodParam(id, clockInType, collectType)
    return ApiRequest.service.collectSports(param)
}
