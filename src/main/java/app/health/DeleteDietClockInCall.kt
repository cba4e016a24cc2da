/*
 * Wraps a record id in a DeleteDietClockInParam and sends it to the service's deleteMotionClockIn
 * endpoint, returning a Boolean result.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.DeleteDietClockInParam
import com.obrato.hb.net.HBApiRes

/**
 *  Description  : 删除打卡记录
 */
class DeleteDietClockInCall(
    private val id: Int
) {
    suspend operator fun invoke(): HBApiRes<Boolean> {
        return ApiRequest.service.deleteMotionClockIn(DeleteDietClockInParam(id))
    }
}
