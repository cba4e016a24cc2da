/*
 * Holds a lazily built OnlineApiService and runs calls through request. request checks login
 * first, retries once after a login refresh on code 401001, and turns any throwable into null.
 */
package app.net.client

import app.analytics2.AppSettings
import app.health.UserManager
import com.obrato.hb.net.HBApiRes

object ApiRequest {

@JvmStatic
val service: OnlineApiService by lazy {
    AppSettings.createService(AppSettings.apiBaseUrl(), OnlineApiService::class.java)
}

/**
 * 先确认登录状态再请求；返回 401001 时重新登录并重试一次，出现异常时返回 null。
 */
suspend fun <T> request(block: suspend () -> HBApiRes<T>): HBApiRes<T>? {
    return try {
        if (!UserManager.ensureLoggedIn()) return null
        val res1 = block()
        if (res1.code != 401001) {
            return res1
        }
        // If the refresh fails, the original 401001 response is returned rather than null.
        if (UserManager.refreshLogin() == null) {
            return res1
        }
        block()
    } catch (e: Throwable) {
        null
    }
}
}
