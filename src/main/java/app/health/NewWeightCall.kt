/*
 * Submits a weight reading by packing the constructor's weight and record time into a
 * NewWeightParam for submitWeight.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.NewWeightBean
import com.obrato.hb.net.NewWeightParam

/**
 *  Description  : 提交新的体重
 */
class NewWeightCall(
    private val weight: Double,
    private val recordTime: String
) {
    /**
     * recordTime is passed through as given, and neither value is parsed or validated here.
     */
    suspend operator fun invoke(): HBApiRes<NewWeightBean> {
        return ApiRequest.service.submitWeight(
            NewWeightParam(
                weight = weight,
                recordTime = recordTime,
            )
        )
    }
}
