package cn.solroto.config

import android.content.Context
import app.analytics2.AppSettings
import app.retrofit.gson.Compression
import cn.solroto.config.model.ApiRes
import cn.solroto.config.model.AppConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.Timer
import kotlin.concurrent.timer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The remote switches: fetched from the app server's `app/config` endpoint (an [ApiRes] of
 * [AppConfig], in the app's protocol encoding),
 * kept in memory, handed to listeners on every fetch and to [loadConfig] callers once the first
 * fetch has ended (a failed fetch keeps the defaults).
 */
object ConfigManager {
    private var context: Context? = null
    private var deviceId = ""
    private var channel = ""
    private val client = OkHttpClient()
    private val listeners = mutableListOf<(AppConfig) -> Unit>()
    private val waiting = mutableListOf<(AppConfig) -> Unit>()
    private var loaded = false
    private var refreshTimer: Timer? = null

    @Volatile
    var config: AppConfig = AppConfig()
        private set

    fun init(context: Context, deviceId: String, channel: String) {
        this.context = context.applicationContext
        this.deviceId = deviceId
        this.channel = channel
    }

    fun addListener(listener: (AppConfig) -> Unit) {
        synchronized(this) { listeners.add(listener) }
    }

    /** Calls [callback] with the config once a fetch has ended. */
    fun loadConfig(callback: (AppConfig) -> Unit) {
        val now = synchronized(this) { loaded.also { if (!it) waiting.add(callback) } }
        if (now) callback(config)
    }

    fun fetchConfig(onLoaded: ((AppConfig) -> Unit)? = null) {
        onLoaded?.let { synchronized(this) { waiting.add(it) } }
        val url = context?.let { AppSettings.apiBaseUrl() }?.toHttpUrlOrNull()?.newBuilder()
            ?.addPathSegments("app/config")
            ?.addQueryParameter("device_id", deviceId)
            ?.addQueryParameter("channel", channel)
            ?.build()
        if (url == null) {
            if (context != null) finish(null)
            return
        }
        client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = finish(null)

            override fun onResponse(call: Call, response: Response) {
                val res: ApiRes<AppConfig>? = try {
                    val body = response.use { String(Compression.transform(it.body!!.bytes()), Charsets.UTF_8) }
                    Gson().fromJson(body, object : TypeToken<ApiRes<AppConfig>>() {}.type)
                } catch (e: Throwable) {
                    null
                }
                finish(res?.data)
            }
        })
    }

    private fun finish(fetched: AppConfig?) {
        if (fetched != null) config = fetched
        val toCall = synchronized(this) {
            loaded = true
            (listeners + waiting).also { waiting.clear() }
        }
        toCall.forEach { it(config) }
    }

    /** Fetches again every [AppConfig.install_interval] seconds. */
    fun startPeriodicRefresh() {
        if (refreshTimer != null) return
        val period = config.install_interval.coerceAtLeast(60) * 1000L
        refreshTimer = timer("config-refresh", true, period, period) { fetchConfig() }
    }

    fun isReportEnabled(): Boolean = config.track_event.enabled == 1
    fun getTrackPercent(): Int = config.track_event.percent
    fun getTrackEventExclude(): List<String> = config.track_event.exclude
    fun getTrackInterval(): Int = config.track_event.interval

    fun getMode(): Int = config.switch.enabled
    fun isSwitchOn(): Boolean = config.switch.enabled == 1

    /** Ads show while the switch is on and neither this channel nor this version is under review. */
    fun isAdAllowed(context: Context): Boolean {
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Throwable) {
            null
        }
        return isSwitchOn() && channel !in config.review_channels && version !in config.review_versions
    }
}
