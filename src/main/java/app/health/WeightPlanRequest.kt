/*
 * Fetches the in-progress detail of one weight target by its id.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.TargetDetailParam
import com.obrato.hb.net.WeightPlanData

/**
 * 体重管理 - 获取体重进行中详情
 */
class WeightPlanRequest(private val targetId: Int) {
    /**
     * Each invoke sends targetId as the id field of a new param.
     */
    suspend operator fun invoke(): HBApiRes<WeightPlanData?> =
        ApiRequest.service.getTargetInProgressDetail(TargetDetailParam(id = targetId))
}
