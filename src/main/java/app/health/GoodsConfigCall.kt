/*
 * Fetches the VIP configuration list from the shared API service.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.GoodsConfigParam
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.VipConfigBean

suspend fun GoodsConfigCall(): HBApiRes<List<VipConfigBean>> {
    // The parameter is always built from the constant 1, so callers cannot pick another value.
    val param = GoodsConfigParam(1)
    return ApiRequest.service.getVipConfigs(param)
}
