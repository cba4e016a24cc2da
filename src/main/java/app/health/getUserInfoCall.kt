/*
 * Suspends on the service's getUserInfo endpoint and returns its wrapped full user response.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HBFullUserBean

suspend fun getUserInfoCall(): HBApiRes<HBFullUserBean> =
    ApiRequest.service.getUserInfo()
