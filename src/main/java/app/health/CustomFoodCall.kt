/*
 * Passes a custom food parameter to the shared API service and returns its Boolean-typed response
 * as is.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.CustomFoodParam
import com.obrato.hb.net.HBApiRes

suspend fun CustomFoodCall(param: CustomFoodParam): HBApiRes<Boolean> {
    return ApiRequest.service.addCustomFood(param)
}
