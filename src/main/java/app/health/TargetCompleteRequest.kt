/*
 * Marks one target as complete on the server.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.TargetCompleteParam

/**
 * 完成目标请求类
 *
 * [planId] 可为 null。
 */
class TargetCompleteRequest(
    private val targetId: Int,
    private val planId: Int?,
) {
    /**
     * targetId is sent as id, and planId, which may be null, is sent as abandon.
     */
    suspend operator fun invoke(): HBApiRes<Boolean?> =
        ApiRequest.service.completeTarget(TargetCompleteParam(id = targetId, abandon = planId))
}
