/*
 * Shared Application base that prepares storage and the WebView data directory on creation, reads
 * the stored device id to decide whether this is a debug device, and starts the SDKs only in the
 * main process. Subclasses supply channel, keys, config items and the lite/full choice. Full mode
 * turns on analytics forwarding, config fetches, ads and hot start handling. The order is fixed:
 * initStorage sets the instance that every companion helper reads, initCoreSdk registers listeners
 * and lifecycle callbacks, and startUp sets up config, tracking, security and ads on the caller
 * thread, then fills device data and fetches config in the IO scope.
 */
package com.obrato.common_app

import ad.AdConfigProvider
import ad.router.AdRouter
import ad.router.InterstitialAdRouter
import app.analytics.AnalyticsReporter
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cn.solroto.config.ConfigManager
import codec.SqlText
import com.obrato.common_app.ui.HotStartActivity
import com.obrato.common_app.ui.main.MainActivity
import com.obrato.statistics.UmengHelper
import com.tencent.mmkv.MMKV
import com.quatatec.ad.MadSdk
import com.quatatec.security.SecuritySdk
import apputil.AppFacade
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import config.ConfigItem
import process.ProcessHelper
import app.storage2.AppPrefs
import app.analytics2.AppSettings
import app.analytics2.AppTracker
import track.DeviceUtils
import track.EventSink
import app.lifecycle.ActivityTracker
import app.lifecycle.BooleanListener

abstract class BaseApplication : Application() {

    /**
     * Nothing in this class assigns initialized, agreed or splashShown; their getters only return
     * the current values.
     */
    companion object {
        var initialized: Boolean = false

        /**
         * Assigned in initStorage. Any helper read before that, including context, throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var instance: BaseApplication

        var agreed: Boolean = false
        var splashShown: Boolean = false

        /**
         * Set when the companion loads, then reset to the current time by initStorage.
         */
        var startTime: Long = System.currentTimeMillis()

        @JvmStatic
        val context: Application
            get() = instance.getSelf()

        fun isAgreed(): Boolean = agreed
        fun isInitialized(): Boolean = initialized
        fun isSplashShown(): Boolean = splashShown

        @JvmStatic
        fun isReportEnabled(): Boolean = ConfigManager.isReportEnabled()
        /**
         * Alias of isReportEnabled, so both read ConfigManager on every call.
         */
        fun reportEnabled(): Boolean = isReportEnabled()

        val isLoggedIn: Boolean get() = AppSettings.isLoggedIn()

        /**
         * loadString, getStringById, getResString and getStringRes all end in instance.getString
         * with the same id.
         */
        @JvmStatic
        fun loadString(@StringRes resId: Int): String = getStringById(resId)

        @JvmStatic
        fun getStringById(@StringRes resId: Int): String = instance.getString(resId)

        // The debug resource on a debug device, else the release one
        @JvmStatic
        fun getStringOrDebug(@StringRes resId: Int, @StringRes debugResId: Int): String =
            getStringById(if (instance.debugDevice) debugResId else resId)

        @JvmStatic
        fun resolveColor(@ColorRes resId: Int): Int = getColorRes(resId)

        // Instantiates a class by reflection and hands it the application and the activity
        fun initByReflection(activity: Activity) {
            try {
                // The class name is produced at run time by SqlText.decode. The class needs a
                // no-argument constructor for the next line.
                val clazz = Class.forName(SqlText.decode(byteArrayOf(), byteArrayOf()))
                val target = clazz.newInstance()
                // The method must be declared on that class itself with exactly (Context,
                // Activity) parameters. Its Context argument is the activity's application, not
                // the activity.
                clazz.getDeclaredMethod(
                    SqlText.decode(byteArrayOf(), byteArrayOf()),
                    Context::class.java,
                    Activity::class.java
                ).invoke(target, activity.application, activity)
            } catch (e: Throwable) {
            }
        }

        // Only the first resource is read
        @JvmStatic
        fun getStringPairRes(@StringRes first: Int, @StringRes second: Int): String = instance.getSelf().getString(first)

        fun openMainPage(page: String, bundle: Bundle? = null) {
            // Starts MainActivity from the application context, not from an activity.
            MainActivity.start(context, page, bundle)
        }

        /**
         * True for any non-empty uid, including one that is only spaces.
         */
        fun hasUid(): Boolean = AppSettings.getUid().length > 0

        @JvmStatic
        fun getDrawableRes(@DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(instance.getSelf(), resId)

        @JvmStatic
        fun getResString(@StringRes resId: Int): String = instance.getSelf().getString(resId)

        fun getConfigMode(): Int = ConfigManager.getMode()

        /**
         * Also read through AdConfigProvider.adEnabled, so MadSdk gets a fresh answer on each
         * query.
         */
        fun isAdAllowed(): Boolean = ConfigManager.isAdAllowed(instance)

        @JvmStatic
        fun getColorRes(@ColorRes resId: Int): Int = ContextCompat.getColor(instance.getSelf(), resId)

        @JvmStatic
        fun getStringRes(@StringRes resId: Int): String = instance.getSelf().getString(resId)

        fun isSwitchOn(): Boolean = ConfigManager.isSwitchOn()
    }

    /**
     * Built with the standard CoroutineExceptionHandler key, so uncaught failures from launch in
     * either scope reach ExceptionLogger instead of crashing the process.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        ExceptionLogger(CoroutineExceptionHandler)

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope. This class
     * never cancels either scope.
     */
    val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)
    val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionHandler)

    /**
     * Stays false until onCreate sets it after initStorage. getStringOrDebug, AppSettings.init,
     * MadSdk.init and UmengHelper.setupUmeng read it.
     */
    var debugDevice = false

    // False once the app went to the background; the next resume then shows the hot start screen
    var inForeground: Boolean = true

    /**
     * Filled and emptied by the callbacks from initCoreSdk, so it stays empty in processes that
     * skip initSdks.
     */
    val activities: MutableList<Activity> = ArrayList()

    /**
     * Computed once, on first read, which happens in initStorage on API 28 and up and otherwise in
     * onCreate.
     */
    val currentProcessName: String by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            // Older platforms expose the process name only through reflection
            try {
                Class.forName(SqlText.decode(byteArrayOf(), byteArrayOf()))
                    .getDeclaredMethod(SqlText.decode(byteArrayOf(), byteArrayOf()))
                    .invoke(null) as String
            } catch (e: Throwable) {
                // With this fallback a failed lookup counts as the main process, so onCreate goes
                // on to initSdks.
                getSelf().packageName
            }
        }
    }

    protected abstract fun getStatChannel(): String

    protected abstract fun getChannelCode(): String

    protected abstract fun getStatAppKey(): String

    /**
     * Uses the string resource unless it is blank, then a value from SqlText.decode.
     */
    open fun getAppName(): String = getString(R.string.stringSecond).ifBlank { SqlText.decode(byteArrayOf(), byteArrayOf()) }

    open fun initSdks() {
        initCoreSdk()
        // Startup runs only in full mode. Lite mode gets the core setup and nothing more.
        if (isFullMode()) startUp(false)
    }

    open fun getChannelName(): String = getString(R.string.stringSixth).ifBlank { SqlText.decode(byteArrayOf(), byteArrayOf()) }

    fun setWebViewDataDirectorySuffix(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = currentProcessName
                // From API 28, WebView needs its own data directory in each process. The main
                // process keeps the default, and any other process uses its own name as the
                // suffix.
                if (context.packageName != processName) WebView.setDataDirectorySuffix(processName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Not getDeviceId: Context has one of that name since API 34
    fun getAppDeviceId(): String {
        val storage = AppPrefs
        // Once an id has been stored, later calls return it and never ask ProcessHelper again.
        val cached = storage.getStringValue()
        if (cached.isNotBlank()) return cached
        val androidId = ProcessHelper.getDeviceId(this, null)
        // A null or blank id from ProcessHelper is replaced by a SqlText.decode value, and that
        // value is stored as if it were real.
        val id = androidId?.ifBlank { SqlText.decode(byteArrayOf(), byteArrayOf()) } ?: SqlText.decode(byteArrayOf(), byteArrayOf())
        storage.setStringValue(id)
        return id
    }

    open fun initCoreSdk() {
        // Cleared before AppSettings.init.
        AppSettings.ready = false
        AppSettings.init(getSelf(), getAppName(), getChannelCode(), getAppDeviceId(), debugDevice)

        // In lite mode events from EventSink are dropped instead of reaching AnalyticsReporter.
        EventSink.setListener(object : EventSink {
            override fun onEvent(event: String, params: Map<String, String>) {
                if (isFullMode()) {
                    AnalyticsReporter.reportEventWithParams(event, params)
                }
            }

            override fun onSimpleEvent(event: String) {
                if (isFullMode()) {
                    AnalyticsReporter.reportEvent(event)
                }
            }
        })

        // Only the pre-init runs here. The full Umeng setup runs later in startUp's IO coroutine.
        UmengHelper.preInit(getSelf(), getStatAppKey(), getStatChannel(), getAppDeviceId())

        AppFacade.addListener(false, object : BooleanListener {
            // The flag value is ignored. Each change, in full mode, reruns the security check and
            // the config fetch.
            override fun onChanged(flag: Boolean) {
                if (isFullMode()) {
                    checkSecurity(this@BaseApplication)
                    ConfigManager.fetchConfig()
                }
            }
        })

        if (isFullMode()) AnalyticsReporter.reportStartup()

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (isFullMode()) AnalyticsReporter.reportLaunch()
                activities.add(activity)
                // The class must match exactly, so a subclass of the main activity does not set up
                // the ad routers with itself.
                if (activity.javaClass == getMainActivityClass() && isFullMode()) {
                    AdRouter.init(activity)
                    InterstitialAdRouter.init(activity)
                }
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                if (isFullMode()) AnalyticsReporter.reportResume()
            }
            override fun onActivityPaused(activity: Activity) {
                if (isFullMode()) AnalyticsReporter.reportPause()
            }
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        // initStorage must run first, because it assigns instance and sets up MMKV before
        // isDebugDevice reads the stored device id.
        initStorage()
        debugDevice = isDebugDevice()
        // Other processes get storage and the WebView suffix but no SDKs or lifecycle callbacks.
        if (currentProcessName == packageName) initSdks()
    }

    fun initStorage() {
        startTime = System.currentTimeMillis()
        // Assigned before anything below calls companion helpers that read instance.
        instance = this
        MMKV.initialize(getSelf())
        setWebViewDataDirectorySuffix(getSelf())
    }

    fun initAd() {
        MadSdk.init(
            context,
            debugDevice,
            getString(R.string.adAppId),
            getString(R.string.stringFirst),
            getAppDeviceId(),
            AppSettings.getUid(),
            object : AdConfigProvider {
                override fun appKey(): String = getAppKey()
                override fun splashView(): View? = getSplashView()
                override fun adEnabled(): Boolean = isAdAllowed()
            }
        )

        // Routers are set up here with the application context. onActivityCreated sets them up
        // again with the main activity.
        AdRouter.init(context)
        InterstitialAdRouter.init(context)
        MadSdk.cachedAd = TrackEventReporter()
    }

    fun startUp(isSimpleMode: Boolean, onComplete: () -> Unit = {}) {
        val mgr = ConfigManager
        // Must run before the ConfigManager getters below are read into AppTracker.
        mgr.init(getSelf(), getAppDeviceId(), getChannelName())

        AppTracker.setConfig(
            mgr.isReportEnabled(),
            mgr.getTrackPercent(),
            mgr.getTrackEventExclude(),
            mgr.getTrackInterval()
        )

        // Later config changes go through ConfigSwitchHandler, which pushes the tracking settings
        // to AppTracker again.
        mgr.addListener(ConfigSwitchHandler)

        checkSecurity(getSelf())

        if (shouldInitAd()) initAd()

        ioScope.launch {
            UmengHelper.setupUmeng(debugDevice)
            AnalyticsReporter.reportInstall()
            // Each device field is filled only while it is empty, so the first launch stores the
            // values and later launches keep them.
            if (AppSettings.getUniqueId().isEmpty()) {
                AppSettings.setUniqueId(UmengHelper.fetchOaid())
            }
            if (AppSettings.getHardwareId().isEmpty()) {
                AppSettings.setHardwareId(DeviceUtils.getHardwareId(getSelf()))
            }
            if (AppSettings.getDeviceModel().isEmpty()) {
                AppSettings.setDeviceModel(DeviceUtils.getModelInfo())
            }
            if (AppSettings.getDeviceName().isEmpty()) {
                // Device name gets the same getModelInfo value as device model.
                AppSettings.setDeviceName(DeviceUtils.getModelInfo())
            }
            if (AppSettings.getSystemInfo().isEmpty()) {
                AppSettings.setSystemInfo(DeviceUtils.getSystemInfo(getSelf()))
            }
            if (AppSettings.getExtraId().isEmpty()) {
                AppSettings.setExtraId("")
            }
            AppSettings.setExtraId("")
            // Unlike the fields above, the security result is recomputed and overwritten on every
            // startUp.
            AppSettings.setSecurityResult(SecuritySdk.checkAll(getSelf()))
            AppTracker.startSession(getMainActivityClass(), isLiteMode())

            // onComplete is wrapped in ConfigCallback and runs when ConfigManager invokes it, not
            // when this coroutine ends.
            ConfigManager.fetchConfig(onLoaded = ConfigCallback(onComplete))
            ConfigManager.startPeriodicRefresh()
            onConfigLoaded()
            // Hot start handling applies only when a uid is stored. onHotStartResumed runs first,
            // then the callbacks are registered if the subclass allows it.
            if (hasUid()) {
                onHotStartResumed()
                if (shouldStartHotStart()) {
                    registerHotStartCallbacks()
                }
            }
            // Last step, run on the IO dispatcher inside this coroutine.
            afterStartUp()
        }
    }

    open suspend fun afterStartUp() {}

    open fun shouldInitAd(): Boolean = true

    open fun isSplashEnabled(): Boolean = false

    open fun getThemeColorRes(): Int? = null

    abstract fun getAppKey(): String

    open fun getSplashView(): View? = null

    open fun getMainActivityClass(): Class<out Activity> = MainActivity::class.java

    open fun shouldStartHotStart(): Boolean = true

    open fun getStyle(): Int? = null

    abstract fun getConfigItems(): List<ConfigItem>

    abstract fun showPrivacyDialog(activity: FragmentActivity, channel: String, onAgree: () -> Unit, onDisagree: () -> Unit)

    abstract fun isLiteMode(): Boolean

    fun isFullMode(): Boolean = !isLiteMode()

    open fun isSplashDisabled(): Boolean = false

    /**
     * Throws NoSuchElementException if getConfigItems returns an empty list.
     */
    open fun getPrimaryChannel(): String = getConfigItems().first().key
    open fun getExtraKeys(): List<String> = emptyList()

    open fun startMainActivity(activity: Activity) {
        activity.startActivity(Intent(activity, getMainActivityClass()))
    }

    open fun onBackPressedIntercept(activity: AppCompatActivity): Boolean = false
    open fun onAppCompatActivityCreated(activity: AppCompatActivity) {}
    open fun onAppCompatActivityStarted(activity: AppCompatActivity) {}

    open fun onHotStartResumed() {}

    fun onConfigLoaded() {}

    /**
     * Both checks test whether the stored device id contains a marker produced by SqlText.decode.
     */
    fun isDebugDevice(): Boolean = getAppDeviceId().contains(SqlText.decode(byteArrayOf(), byteArrayOf()))
    fun isTestDevice(): Boolean = getAppDeviceId().contains(SqlText.decode(byteArrayOf(), byteArrayOf()))

    fun getSelf(): BaseApplication = this

    fun checkSecurity(context: Context) {
        // DeviceIdTracker receives the Int result and NoopBooleanCallback discards the Boolean
        // result.
        SecuritySdk.check(context, DeviceIdTracker, NoopBooleanCallback)
    }

    fun registerHotStartCallbacks() {
        // Each call adds another callback. startUp calls this at most once per run.
        getSelf().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // Example: the app goes to the background, and onActivityStopped stores whatever
                // AppPrefs.isAppForeground reports, here false. On return, the next resume sees
                // false and opens HotStartActivity.
                if (!inForeground) {
                    // Keeps HotStartActivity's own resume from starting another copy of itself.
                    if (ActivityTracker.getTopActivity() is HotStartActivity) {
                        return
                    }
                    activity.startActivity(Intent(activity, HotStartActivity::class.java))
                }
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityDestroyed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {
                // inForeground is only recomputed on pause and stop. A resume never resets it to
                // true.
                inForeground = AppPrefs.isAppForeground(getSelf())
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                inForeground = AppPrefs.isAppForeground(getSelf())
            }
        })
    }
}
