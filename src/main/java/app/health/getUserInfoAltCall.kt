/*
 * Suspends on the service's getUserInfo endpoint, returning the wrapped full user, like
 * getUserInfoCall.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HBFullUserBean

suspend fun getUserInfoAltCall(): HBApiRes<HBFullUserBean> =
    ApiRequest.service.getUserInfo()
