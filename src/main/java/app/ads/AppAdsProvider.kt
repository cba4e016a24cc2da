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

    override fun reportEvent(context: Context, title: String, url: String) {
        PrivacyDialogs.openWebPage(context, title, url)
    }

    override val deviceName: String
        get() = BaseApplication.getStringById(R.string.AD_INSERT)

    override val buildType: String
        get() = ""

    override fun showAbout(activity: AppCompatActivity) {
        BaseApplication.appInfo.onAppCompatActivityCreated(activity)
    }

    override fun checkUpdate(activity: AppCompatActivity) {
    }

    override val channel: String
        get() = BaseApplication.appInfo.deviceId

    override val targetSdk: Int
        get() = R.mipmap.ic_launcher

    override val tabs: List<ConfigItem>
        get() = BaseApplication.appInfo.configItems

    override fun getStringById(@StringRes resId: Int): String {
        return BaseApplication.getStringById(resId)
    }

    override fun wxAppId(): String {
        return ""
    }

    override val permissions: List<String>
        get() = BaseApplication.appInfo.extraKeys

    override val isDebug: Boolean
        get() = BaseApplication.appInfo.isReportEnabled

    override val isLoggedIn: Boolean
        get() = BaseApplication.isLoggedIn

    override fun getString(key: Int): String {
        return BaseApplication.getStringById(key)
    }    // 实现 AppConfig2 接口

    override suspend fun getExtraParams(): Map<String, Any> {
        return suspendCancellableCoroutine { cont ->
            ConfigManager.loadConfig {
                cont.resume(it.other)
            }
        }
    }

    override val appKey: String
        get() = BaseApplication.getStringOrDebug(R.string.AD_REWARD_REALTIME, R.string.AD_REWARD_DEBUG)

    override val userAgent: String
        get() = BaseApplication.getStringOrDebug(R.string.AD_REWARD_VIDEO, R.string.AD_REWARD_DEBUG)

    override val userId: String
        get() = BaseApplication.getStringOrDebug(R.string.AD_REWARD_YYY, R.string.AD_REWARD_DEBUG)

    override val token: String
        get() = BaseApplication.getStringById(R.string.AD_NATIVE)

    override val sessionId: String
        get() = BaseApplication.getStringOrDebug(R.string.AD_REWARD_WITHDRAW, R.string.AD_REWARD_DEBUG)

    override val appVersion: String
        get() = BaseApplication.appInfo.appName

    override val versionName: String
        get() = TODO("Not yet implemented")

    override val versionCode: Int
        get() = BaseApplication.activities

    override val homeFragment: androidx.fragment.app.Fragment
        get() = TODO("Not yet implemented")

    override fun clearCache() {
        BaseApplication.startUp("tab_my")
    }
}
