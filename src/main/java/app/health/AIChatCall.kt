/*
 * Forwards the chat parameter to the shared API service and returns its string response unchanged.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.AIChatParam
import com.obrato.hb.net.HBApiRes

suspend fun AIChatCall(param: AIChatParam): HBApiRes<String> {
    return ApiRequest.service.chatWithAi(param)
}
