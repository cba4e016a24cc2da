/*
 * Fetches the detail of one weight target, wrapping targetId as the id in a new param on each
 * call.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.TargetDetailParam
import com.obrato.hb.net.WeightTargetBean

/**
 * 体重管理 - 获取体重目标详情
 */
class WeightTargetRequest(private val targetId: Int) {
    suspend operator fun invoke(): HBApiRes<WeightTargetBean?> =
        ApiRequest.service.getTargetDetail(TargetDetailParam(id = targetId))
}
