/*
 * Suspends on the service's logOut endpoint and returns its wrapped Boolean result.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes

suspend fun logOutCall(): HBApiRes<Boolean> =
    ApiRequest.service.logOut()
