/*
 * Fetches the server's time from the shared API service as a suspending call.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.ServerTimeBean

suspend fun serverTimeLoader(): HBApiRes<ServerTimeBean> {
    return ApiRequest.service.getServerTime()
}
