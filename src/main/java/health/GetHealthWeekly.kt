/*
 * Takes no input and returns ApiRequest.service.getHealthWeekly's HealthWeeklyBean result as
 * given.
 */
package health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HealthWeeklyBean

suspend fun getHealthWeekly(): HBApiRes<HealthWeeklyBean> {
    return ApiRequest.service.getHealthWeekly()
}
