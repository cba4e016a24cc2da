/*
 * Passes a ready-built clock-in parameter straight to ApiRequest.service.addMotionClockIn and
 * returns its result unchanged.
 */
package health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.SportClockInParam

suspend fun addMotionClockIn(param: SportClockInParam): HBApiRes<Boolean> {
    return ApiRequest.service.addMotionClockIn(param)
}
