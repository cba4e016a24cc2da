/*
 * Sends the constructor id in a TargetDetailParam to deleteTarget and returns the Boolean result
 * wrapped in HBApiRes.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.TargetDetailParam

/**
 *  Description  : 删除目标
 */
class TargetDetailCall(
    private val id: Int
) {
    suspend operator fun invoke(): HBApiRes<Boolean> {
        return ApiRequest.service.deleteTarget(
            TargetDetailParam(
                id = id
            )
        )
    }
}
