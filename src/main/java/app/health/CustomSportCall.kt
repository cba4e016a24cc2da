/*
 * Passes a custom sport parameter to the shared API service and returns its Boolean-typed response
 * without changes.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.CustomSportParam
import com.obrato.hb.net.HBApiRes

suspend fun CustomSportCall(param: CustomSportParam): HBApiRes<Boolean> {
    return ApiRequest.service.addCustomSports(param)
}
