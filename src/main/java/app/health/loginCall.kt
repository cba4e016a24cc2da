/*
 * Forwards the given ReviewLoginParam to the service's login endpoint and returns the wrapped
 * ReviewLoginBean response as received.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.ReviewLoginBean
import com.obrato.hb.net.ReviewLoginParam

suspend fun loginCall(param: ReviewLoginParam): HBApiRes<ReviewLoginBean> =
    ApiRequest.service.login(param)
