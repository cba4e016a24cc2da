package com.obrato.hb.ui.my

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.calendar2.LoginRedirector
import app.health.UserManager
import app.launcher.LauncherHost
import com.obrato.common_app.BaseApplication
import com.obrato.upgrade.AppUpgradeManager
import welreTo.AppSetup

/**
 * The app's side of children mode: login state, user info, agreement pages, update check and the
 * normal main screen. The on/off state itself is kept by SettingsStore and read at start.
 */
object ChildrenModeHost : LauncherHost {
    override fun enable() {}
    override fun disable() {}
    override fun isLogin() = UserManager.isSecondLoginType
    override fun userInfo() = mapOf("userId" to UserManager.userId, "avatar" to UserManager.headImg, "nickName" to UserManager.nickName)
    override fun logout(context: Context) = LoginRedirector.gotoLoginIfNeeded(context)
    override fun openAgreement(activity: Activity, title: String, url: String) = AppSetup.provider.reportEvent(activity, title, url)
    override suspend fun checkAccount(activity: Activity, callback: (Boolean) -> Unit) =
        AppUpgradeManager.checkUpgradeManually(activity, callback)
    override fun openUser(activity: Activity) = AppSetup.provider.initPush(activity)
    override fun openPrivacy(activity: Activity) = AppSetup.provider.init(activity)
    override fun openAbout(activity: Activity) = activity.startActivity(Intent(activity, HBAboutActivity::class.java))
    override fun mainActivityClass() = BaseApplication.instance.getMainActivityClass()
}
