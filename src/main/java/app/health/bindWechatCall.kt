/*
 * Wraps wxCode in HBBindWechatParam, sends it to the service's bindWechat endpoint and returns the
 * wrapped full user.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HBBindWechatParam
import com.obrato.hb.net.HBFullUserBean

suspend fun bindWechatCall(wxCode: String): HBApiRes<HBFullUserBean> =
    ApiRequest.service.bindWechat(HBBindWechatParam(wxCode))
