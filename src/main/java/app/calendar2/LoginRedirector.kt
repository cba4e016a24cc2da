/*
 * Opens a target screen directly or sends the user to a login screen first. redirectToLogin starts
 * the target when UserManager.isSecondLoginType is true, and otherwise starts a login activity
 * that carries the target Intent under the "redirectIntent" extra. gotoLoginIfNeeded starts a
 * login activity whenever loginType is not 2, with no target attached. Both choose the login class
 * by the same rules.
 */
package app.calendar2

import android.content.Context
import android.content.Intent
import app.health.UserManager
import com.obrato.hb.ui.my.HBLoginActivity
import com.obrato.hb.ui.my.LoginActivityReview
import welreTo.AppSetup
import com.obrato.common_app.BaseApplication

//登录跳转处理
object LoginRedirector{
    val instance: LoginRedirector get() = this

    /**
     * 跳转到目标 Activity，如果未登录则先跳转到登录页
     * @param redirectIntent 要跳转的目标 Intent
     * @return 是否成功触发跳转（true 表示已发起跳转动作）
     */
    fun redirectToLogin(context: Context, redirectIntent: Intent): Boolean {
        //1. 检查是否已登录
        val isLoggedIn =  UserManager.isSecondLoginType
        // Both branches below return true, so the result cannot tell a caller which screen was
        // opened.
        if (isLoggedIn) {
            // 已登录，直接跳目标页面
            context.startActivity(redirectIntent)
            return true
        }

        //2. 未登录 -> 跳转登录页，并将 redirectIntent 作为目标
        val loginIntent = when {
            // Debug builds always get HBLoginActivity; LoginActivityReview is used only outside
            // debug when config mode is 1, and all other cases also get HBLoginActivity.
            AppSetup.getProvider().isDebug -> Intent(context, HBLoginActivity::class.java)
            BaseApplication.getConfigMode() == 1 -> Intent(context, LoginActivityReview::class.java)
            else -> Intent(context, HBLoginActivity::class.java)
        }

        // 登录页需要知道登录成功后要跳转到哪里
        loginIntent.putExtra("redirectIntent", redirectIntent)

        // 执行跳转到登录页
        context.startActivity(loginIntent)
        return true
    }

    //必要时，跳转到登录页
    fun gotoLoginIfNeeded(context: Context){
        // Any loginType other than 2 counts as not logged in here.
        if (UserManager.loginType != 2) {
            val targetClass = when {
                AppSetup.getProvider().isDebug -> HBLoginActivity::class.java
                BaseApplication.getConfigMode() == 1 -> LoginActivityReview::class.java
                else -> HBLoginActivity::class.java
            }
            context.startActivity(Intent(context, targetClass))
        }
    }
}
