/*
 * Sends an edit to one sport clock-in record, building the request param from the four constructor
 * values on each invoke.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.UpdateSportClockInParam

/**
 * 修改运动打卡记录请求类
 */
class SportClockUpdateRequest(
    private val sportId: Int,
    private val duration: Int,
    private val note: String,
    private val status: Int,
) {
    suspend operator fun invoke(): HBApiRes<Boolean?> {
        // sportId goes to id, duration to quantity, note to unit and status to kal.
        return ApiRequest.service.updateMotionClockIn(
            UpdateSportClockInParam(
                id = sportId,
                quantity = duration,
                unit = note,
                kal = status,
            )
        )
    }
}
