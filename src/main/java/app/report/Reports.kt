package app.report

import android.content.Context
import app.analytics2.AppSettings
import app.analytics2.HeaderInterceptor
import cn.solroto.api.model.AppBatchItem
import cn.solroto.api.model.RegisterBean
import cn.solroto.api.model.TrackEventParam
import cn.solroto.config.model.ApiRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Posts a report (JSON) to the app server, under the API base URL. */
internal fun postReport(path: String, json: String, callback: (String) -> Unit = {}) =
    AppSettings.request(AppSettings.apiBaseUrl() + path, "POST", json, callback)

/** Device registration: sends the device header and keeps the udid as the session token. */
object RegisterApi {
    suspend fun registerDevice(): RegisterBean? = suspendCoroutine { cont ->
        postReport("report/device", HeaderInterceptor.buildHeaderJson()) { body ->
            val bean = runCatching {
                Gson().fromJson<ApiRes<RegisterBean>>(body, object : TypeToken<ApiRes<RegisterBean>>() {}.type)
            }.getOrNull()?.takeIf { it.code == 200 }?.data
            bean?.udid?.takeIf { it.isNotBlank() }?.let { AppSettings.setSessionToken(it) }
            cont.resume(bean)
        }
    }
}

/** Events wait in a queue; AppReporter sends them in batches. */
object EventReporter {
    fun reportEvent(event: TrackEventParam) = AppReporter.add(event)

    fun reportViewList(viewId: Int, position: Int, viewInfo: List<String>) = AppReporter.add(
        TrackEventParam("view_list", viewId.toString(), viewInfo.joinToString(","), position.toLong(),
            TrackEventParam.OptExtra(System.currentTimeMillis()))
    )
}

object AppReporter {
    private val queue = mutableListOf<TrackEventParam>()
    private val timer = Executors.newSingleThreadScheduledExecutor()
    private var started = false

    fun add(event: TrackEventParam) = synchronized(queue) { queue += event }

    /** Sends the queue every 5 seconds from now on. */
    fun start() = synchronized(this) {
        if (!started) timer.scheduleWithFixedDelay({ flush() }, 5, 5, TimeUnit.SECONDS)
        started = true
    }

    /** Sends the queue after the given seconds. */
    fun generate(delay: Int) {
        timer.schedule({ flush() }, delay.toLong(), TimeUnit.SECONDS)
    }

    fun flush() {
        val batch = synchronized(queue) { queue.toList().also { queue.clear() } }
        if (batch.isNotEmpty()) postReport("report/event", Gson().toJson(mapOf("events" to batch)))
    }
}

/** Reports the installed apps. */
object AppBatchReporter {
    fun reportAppBatch(context: Context) {
        val pm = context.packageManager
        val apps = pm.getInstalledPackages(0).map {
            AppBatchItem(it.applicationInfo?.loadLabel(pm)?.toString().orEmpty(), it.packageName, it.versionName.orEmpty(),
                it.versionCode)
        }
        postReport("report/apps", Gson().toJson(mapOf("apps" to apps)))
    }
}
