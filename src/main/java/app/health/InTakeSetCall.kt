/*
 * Builds an intake parameter from the given type and submits it, returning the Boolean-typed
 * response.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.InTakeSetParam

 suspend fun InTakeSetCall(type: Int): HBApiRes<Boolean> {
    val param = InTakeSetParam(type)
    return ApiRequest.service.setIntake(param)
}
