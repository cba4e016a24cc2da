package app.launcher

import android.app.Activity
import android.content.Context

/**
 * What children mode asks of the app that hosts it (handed in through AppLauncher.init).
 */
interface LauncherHost {
    fun enable()
    fun disable()
    fun isLogin(): Boolean
    fun userInfo(): Map<String, String>
    fun logout(context: Context)
    fun openAgreement(activity: Activity, title: String, url: String)
    suspend fun checkAccount(activity: Activity, callback: (Boolean) -> Unit)
    fun openUser(activity: Activity)
    fun openPrivacy(activity: Activity)
    fun openAbout(activity: Activity)
    fun mainActivityClass(): Class<out Activity>
}
