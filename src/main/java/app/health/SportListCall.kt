/*
 * Searches sports by name and type, mapping keyword to motionName and sportType to searchType in a
 * SportListParam.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.MotionData
import com.obrato.hb.net.SportListParam

/**
 *  Description  : 运动列表
 */
class SportListCall(
    private val keyword: String,
    private val sportType: String
) {
    suspend operator fun invoke(): HBApiRes<MotionData> {
        // Paging is fixed at current 1 and size 100, so a caller cannot request another page
        // through this class.
        return ApiRequest.service.getSportsList(
            SportListParam(
                motionName = keyword,
                searchType = sportType,
                current = 1,
                size = 100
            )
        )
    }
}
