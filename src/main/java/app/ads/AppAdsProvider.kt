/*
 * Implements AppConfig2 by forwarding each call to BaseApplication, PrivacyDialogs, ConfigManager
 * or string resources, and keeps no state of its own. Several init and report hooks only open
 * privacy dialogs or a web page. Most string getters read resource strings, some through
 * getStringOrDebug with AD_REWARD_DEBUG as the alternative. getExtraParams turns ConfigManager's
 * callback into a suspending result.
 */
package app.ads

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import cn.solroto.config.ConfigManager
import com.obrato.common_app.BaseApplication
import com.qmhql.cook.R
import com.ixnovik.privacy.PrivacyDialogs
import welreTo.AppConfig2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import config.ConfigItem

class AppAdsProvider : AppConfig2 {

    override suspend fun initSdk(
        application: Application,
        isDebug: Boolean,
        isLogin: Boolean
    ): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Only shows the privacy policy dialog for the given context.
     */
    override fun initNetwork(context: Context) {
        PrivacyDialogs.showPrivacyPolicy(context)
    }

    override fun initAnalytics(context: Context) {
        PrivacyDialogs.showLicense(context)
    }

    override fun initPush(context: Context) {
        PrivacyDialogs.showAgreement(context)
    }

    override fun init(context: Context) {
        PrivacyDialogs.showUserPolicy(context)
    }

    /**
     * Opens url as a web page titled title through PrivacyDialogs.
     */
    override fun reportEvent(context: Context, title: String, url: String) {
        PrivacyDialogs.openWebPage(context, title, url)
    }

    override fun getDeviceName(): String =
        BaseApplication.getStringById(R.string.AD_INSERT)

    override fun getBuildType(): String =
        ""

    /**
     * Hands the activity to BaseApplication's onAppCompatActivityCreated rather than showing
     * anything itself.
     */
    override fun showAbout(activity: AppCompatActivity) {
        BaseApplication.instance.onAppCompatActivityCreated(activity)
    }

    override fun checkUpdate(activity: AppCompatActivity) {
    }

    override fun getChannel(): String =
        BaseApplication.instance.getChannelName()

    /**
     * Returns the launcher icon's mipmap resource id, not an SDK level.
     */
    override fun getTargetSdk(): Int =
        R.mipmap.ic_launcher

    override fun getTabs(): List<ConfigItem> =
        BaseApplication.instance.getConfigItems()

    override fun getStringById(@StringRes resId: Int): String {
        return BaseApplication.getStringById(resId)
    }

    override fun wxAppId(): String {
        return ""
    }

    override fun getPermissions(): List<String> =
        BaseApplication.instance.getExtraKeys()

    /**
     * Mirrors BaseApplication.isReportEnabled().
     */
    override fun isDebug(): Boolean =
        BaseApplication.isReportEnabled()

    override fun isLoggedIn(): Boolean =
        BaseApplication.isLoggedIn

    override fun getString(key: Int): String {
        return BaseApplication.getStringById(key)
    }    // 实现 AppConfig2 接口

    /**
     * The coroutine suspends until loadConfig's callback fires, then resumes with that config's
     * other map; if the caller is cancelled first, the later resume is ignored, and if the
     * callback never fires the caller stays suspended.
     */
    override suspend fun getExtraParams(): Map<String, Any> {
        return suspendCancellableCoroutine { cont ->
            ConfigManager.loadConfig {
                cont.resume(it.other)
            }
        }
    }

    /**
     * Each of these getters passes its own resource plus AD_REWARD_DEBUG to getStringOrDebug,
     * which decides which one is returned.
     */
    override fun getAppKey(): String =
        BaseApplication.getStringOrDebug(R.string.AD_REWARD_REALTIME, R.string.AD_REWARD_DEBUG)

    override fun getUserAgent(): String =
        BaseApplication.getStringOrDebug(R.string.AD_REWARD_VIDEO, R.string.AD_REWARD_DEBUG)

    override fun getUserId(): String =
        BaseApplication.getStringOrDebug(R.string.AD_REWARD_YYY, R.string.AD_REWARD_DEBUG)

    override fun getToken(): String =
        BaseApplication.getStringById(R.string.AD_NATIVE)

    override fun getSessionId(): String =
        BaseApplication.getStringOrDebug(R.string.AD_REWARD_WITHDRAW, R.string.AD_REWARD_DEBUG)

    override fun getAppVersion(): String =
        BaseApplication.instance.getAppName()

    override fun getVersionName(): String =
        TODO("Not yet implemented")

    /**
     * Returns the current size of BaseApplication.instance.activities, so the value changes as
     * that list grows or shrinks.
     */
    override fun getVersionCode(): Int =
        BaseApplication.instance.activities.size

    override fun getHomeFragment(): androidx.fragment.app.Fragment =
        TODO("Not yet implemented")

    /**
     * Opens the main page on the "tab_my" tab; no storage is cleared here.
     */
    override fun clearCache() {
        BaseApplication.openMainPage("tab_my")
    }
}
