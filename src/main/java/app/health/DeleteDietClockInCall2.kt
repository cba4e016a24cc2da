/*
 * Wraps a diet clock-in id in a delete parameter and sends it through the shared API service.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.DeleteDietClockInParam
import com.obrato.hb.net.HBApiRes

/**
 * The id is sent unchecked, so zero or negative values go out too.
 */
suspend fun DeleteDietClockInCall2(id: Int): HBApiRes<Boolean> {
    val param = DeleteDietClockInParam(id)
    return ApiRequest.service.deleteDietClockIn(param)
}
