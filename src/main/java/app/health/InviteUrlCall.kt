/*
 * Fetches the invite page address through getInviteUrl on every invocation, keeping no state of
 * its own.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.InviteUrlBean

/**
 *  Description  : 获取邀请页地址
 */
class InviteUrlCall {
    suspend operator fun invoke(): HBApiRes<InviteUrlBean> {
        return ApiRequest.service.getInviteUrl()
    }
}
