/*
 * Builds the same DeleteDietClockInParam used for food deletion, but sends it to
 * deleteCustomSports instead.
 */
package health

import app.net.client.ApiRequest
import com.obrato.hb.net.DeleteDietClockInParam
import com.obrato.hb.net.HBApiRes

suspend fun deleteCustomSports(id: Int): HBApiRes<Boolean> {
    val param = DeleteDietClockInParam(id)
    return ApiRequest.service.deleteCustomSports(param)
}
