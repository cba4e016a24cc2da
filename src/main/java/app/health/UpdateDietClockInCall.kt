/*
 * Packs a clock-in id, type, content and value into one parameter and sends it as an update.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.UpdateDietClockInParam

suspend fun UpdateDietClockInCall(
    id: Int,
    type: Int,
    content: String,
    value: Double
): HBApiRes<Boolean> {
    // The arguments are positional, so their order must match the parameter's constructor.
    val param = UpdateDietClockInParam(id, type, content, value)
    return ApiRequest.service.updateDietClockIn(param)
}
