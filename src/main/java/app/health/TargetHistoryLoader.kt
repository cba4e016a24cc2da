/*
 * Fetches the target history list from the shared API service as a suspending call.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.TargetHistoryBean

suspend fun targetHistoryLoader(): HBApiRes<List<TargetHistoryBean>> {
    return ApiRequest.service.getTargetHistory()
}
