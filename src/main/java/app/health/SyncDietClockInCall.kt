/*
 * Forwards a caller-built DietClockInSyncParam to syncDietClockIn as is and returns the Boolean
 * result wrapped in HBApiRes.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.DietClockInSyncParam
import com.obrato.hb.net.HBApiRes

/**
 *  Description  : 同步打卡接口
 */
class SyncDietClockInCall(
    private val param: DietClockInSyncParam
) {
    suspend operator fun invoke(): HBApiRes<Boolean> {
        return ApiRequest.service.syncDietClockIn(param)
    }
}
