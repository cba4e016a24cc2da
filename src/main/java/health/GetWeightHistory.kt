/*
 * Wraps a date string and optional page number into WeightHistoryParam; a null pageNum is passed
 * through unchanged.
 */
package health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.WeightHistoryData
import com.obrato.hb.net.WeightHistoryParam

suspend fun getWeightHistory(date: String, pageNum: Int?): HBApiRes<WeightHistoryData> {
    val param = WeightHistoryParam(date, pageNum)
    return ApiRequest.service.getWeightHistory(param)
}
