/*
 * Requests the weight trend up to endDate by passing period, limit and endDate through a
 * WeightTrendParam to getWeightTrend.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.WeightTrendBean
import com.obrato.hb.net.WeightTrendParam

/**
 *  Description  : 获取体重趋势
 */
class WeightTrendCall(
    private val period: Int?,
    private val limit: Int?,
    private val endDate: String
) {
    /**
     * period and limit may be null and are forwarded as null; only endDate must be supplied.
     */
    suspend operator fun invoke(): HBApiRes<WeightTrendBean> {
        return ApiRequest.service.getWeightTrend(
            WeightTrendParam(
                period = period,
                limit = limit,
                endDate = endDate
            )
        )
    }
}
