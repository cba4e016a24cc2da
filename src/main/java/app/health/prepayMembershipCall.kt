/*
 * Passes the PayParam to the service's prepayMembership endpoint and returns the wrapped order
 * info it sends back.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.OrderInfoBean
import com.obrato.hb.net.PayParam

suspend fun prepayMembershipCall(param: PayParam): HBApiRes<OrderInfoBean> =
    ApiRequest.service.prepayMembership(param)
