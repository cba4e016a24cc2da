/*
 * Holds the Application and a LauncherHost, forwards login, user info and logout to the host, and
 * starts the main, privacy and exit screens. Call init before any of these, since both properties
 * are lateinit and throw until set. isEnabled reads SettingsStore instead of the host.
 */
package app.launcher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.obrato.children.ui.main.ChildrenMainActivity
import com.obrato.children.ui.privacy.ChildrenExitActivity
import com.obrato.children.ui.privacy.ChildrenPrivacyActivity
import pages.SettingsStore

/**
 * Holds the Application and host, and opens the children-mode screens.
 */
object AppLauncher {
    lateinit var application: Application
    lateinit var host: LauncherHost
    /**
     * instance returns the object itself and activityFacade returns the host, so reading
     * activityFacade before init fails the same way as using host directly.
     */
    val instance get() = this
    val activityFacade get() = host

    fun isLogin() = host.isLogin()
    fun userInfo() = host.userInfo()
    fun logout(context: Context) = host.logout(context)

    fun isEnabled(): Boolean = SettingsStore.isEnabled()

    // Open ChildrenMainActivity in a new, cleared task
    fun openMainActivity(activity: Activity) {
        val intent = Intent(activity, ChildrenMainActivity::class.java).apply {
            // CLEAR_TASK works only together with NEW_TASK, and with both set the target task's
            // existing activities are finished so the main screen becomes its root.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
    }

    // Open ChildrenPrivacyActivity from any context
    fun openPrivacyActivity(context: Context) {
        val i = Intent(context, ChildrenPrivacyActivity::class.java)
        // A non-Activity context such as the Application needs NEW_TASK to start an activity,
        // while an Activity context keeps the new screen in its current task.
        if (context !is android.app.Activity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(i)
    }

    // Open ChildrenExitActivity from any context
    fun openExitActivity(context: Context) {
        val i = Intent(context, ChildrenExitActivity::class.java)
        if (context !is android.app.Activity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(i)
    }

    /**
     * 注入 Application 与 host
     */
    fun init(application: Application, host: LauncherHost) {
        this.application = application
        this.host = host
    }
}
