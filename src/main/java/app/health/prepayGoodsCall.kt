/*
 * Passes the GoodsPayParam to the service's prepayGoods endpoint and returns the wrapped order
 * info it sends back.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.GoodsPayParam
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.OrderInfoBean

suspend fun prepayGoodsCall(param: GoodsPayParam): HBApiRes<OrderInfoBean> =
    ApiRequest.service.prepayGoods(param)
