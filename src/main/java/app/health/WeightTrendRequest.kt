/*
 * Fetches weight comparison data with a request that takes no parameters, sent anew on each
 * invoke.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.WeightTrendBean

/**
 * 体重趋势请求类
 */
class WeightTrendRequest {
    suspend operator fun invoke(): HBApiRes<WeightTrendBean?> =
        ApiRequest.service.compareWeightData()
}
