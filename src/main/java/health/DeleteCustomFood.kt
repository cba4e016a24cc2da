/*
 * Wraps a single id in DeleteDietClockInParam and returns what ApiRequest.service.deleteCustomFood
 * answers.
 */
package health

import app.net.client.ApiRequest
import com.obrato.hb.net.DeleteDietClockInParam
import com.obrato.hb.net.HBApiRes

suspend fun deleteCustomFood(id: Int): HBApiRes<Boolean> {
    val param = DeleteDietClockInParam(id)
    return ApiRequest.service.deleteCustomFood(param)
}
