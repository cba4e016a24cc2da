/*
 * Forwards a caller-built TargetWeightParam to setTargetWeight unchanged and returns the Boolean
 * result wrapped in HBApiRes.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.TargetWeightParam

/**
 *  Description  : 设置目标
 */
class TargetWeightCall(
    private val param: TargetWeightParam
) {
    suspend operator fun invoke(): HBApiRes<Boolean> {
        return ApiRequest.service.setTargetWeight(param)
    }
}
