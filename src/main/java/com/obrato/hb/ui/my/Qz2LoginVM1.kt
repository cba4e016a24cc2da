/*
 * Requests login with param; a blank param skips the request and returns HBApiRes(null, -1, null).
 */
package com.obrato.hb.ui.my

import app.health.UserManager
import com.obrato.hb.net.HBApiRes

suspend fun requestLogin(param: String): HBApiRes<Any> {
    if (param.isBlank()) {
        return HBApiRes<Any>(null, -1, null)
    }
    return UserManager.requestWithParam(param)
}
