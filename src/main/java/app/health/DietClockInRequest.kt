/*
 * Sends the stored diet clock-in param to the server once for each invoke and returns the
 * response.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.DietClockInParam
import com.obrato.hb.net.HBApiRes

/**
 * 饮食打卡请求类
 */
class DietClockInRequest(private val param: DietClockInParam) {
    suspend operator fun invoke(): HBApiRes<Boolean?> =
        ApiRequest.service.addDietClockIn(param)
}
