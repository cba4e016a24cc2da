/*
 * Suspends on the service's signOut endpoint and returns its wrapped full user response.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HBFullUserBean

suspend fun signOutCall(): HBApiRes<HBFullUserBean> =
    ApiRequest.service.signOut()
