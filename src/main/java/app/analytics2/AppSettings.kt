/*
 * Holds process-wide app state in one object: it keeps the context, keys and flags passed to init,
 * opens one multi-process MMKV store lazily, and exposes typed getters and setters that read and
 * write fixed keys in that store. It also builds two OkHttp clients that differ only in read and
 * write timeouts, and hands either one to Retrofit services created on demand. init must run
 * before the other members, because the store, versionedKey, the log file and apiBaseUrl all
 * depend on the stored context or on MMKV being initialized. HTTP traffic is logged through
 * logChunked only while debugMode is true.
 */
package app.analytics2

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log

import cn.solroto.api.model.HeaderBean

import app.retrofit.gson.AppGsonConverterFactory
import app.retrofit.gson.Compression

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import okhttp3.Callback
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import java.io.IOException

import kotlin.text.Charsets

/**
 * The object keeps the context given to init for the whole process, so the lint warning about a
 * static context field is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object AppSettings {
    /**
     * Gives Java callers an AppSettings.getInstance() accessor that returns the same singleton.
     */
    @JvmStatic val instance: AppSettings get() = this
    /**
     * Same store as getStore(); reading it before init fails, because MMKV must be initialized
     * before an instance is opened.
     */
    val mmkv: MMKV get() = getStore()
    var ready = false
    lateinit var context: Context
    lateinit var baseUrl: String
    /**
     * Fallback for getDefaultIntValue when nothing is stored under its key; it starts at 1 and
     * only setDefaultIntValue changes it, so after a restart it is 1 again until that setter runs.
     */
    private var defaultIntValue = 1
    /**
     * Lazy so the instance is opened on first use, after init has called MMKV.initialize;
     * multi-process mode lets several processes of the app share one file.
     */
    private val mmkvLazy = lazy { MMKV.mmkvWithID(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), MMKV.MULTI_PROCESS_MODE) }
    /**
     * In-memory default for getSavedFallback, set together with the stored value in
     * setFallbackValue and reset to an empty string on each process start.
     */
    private var fallbackValue = ""
    lateinit var appKey: String
    lateinit var channel: String
    var debugMode: Boolean = false
    /**
     * Read when a Retrofit service is created and on every call to request; services created
     * earlier keep the value they were built with.
     */
    var encrypted = false
    /**
     * Parsed once; toMediaTypeOrNull yields null for an unparsable type, and toRequestBody then
     * sends the body with no Content-Type.
     */
    private val jsonMediaType = iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()

    /**
     * Interceptors run in the order added, so the logging interceptor sees the request after the
     * two earlier interceptors have changed it, and sees the response before they handle it on the
     * way back.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .followRedirects(true)
            .addInterceptor(HeaderInterceptor)
            .addInterceptor(JsonResponseInterceptor)
            .addInterceptor(HttpLoggingInterceptor { logHttp(it) }.apply { level = HttpLoggingInterceptor.Level.BODY })
            .build()
    // 延长读写超时
    private val longTimeoutClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .followRedirects(true)
            .addInterceptor(HeaderInterceptor)
            .addInterceptor(JsonResponseInterceptor)
            .addInterceptor(HttpLoggingInterceptor { logHttpLong(it) }.apply { level = HttpLoggingInterceptor.Level.BODY })
            .build()

    // 获取带版本号的key
    fun versionedKey(reversed: Boolean): String {
        // Needs init to have set context; with versionName "1.2.0" and reversed true the key is
        // "registered_1.2.0_true", so each app version gets its own flag.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return "registered_${versionName}_${reversed}"
    }

    /**
     * Writes the stored value and the in-memory fallback together, so getDefaultIntValue returns
     * this value whether or not the store read succeeds.
     */
    fun setDefaultIntValue(value: Int) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), value)
        defaultIntValue = value
    }

    /**
     * Reads the time written by initCreateTime and parses it back to epoch milliseconds.
     */
    fun getCreateTime(): Long {
        return try {
            // An absent value becomes an empty string, which makes parse throw; that throw, like
            // any other, falls to the catch and returns the current time.
            SimpleDateFormat(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), Locale.CHINA)
                .parse(getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()))?:"")?.time ?: System.currentTimeMillis()
        } catch (th: Throwable) {
            System.currentTimeMillis()
        }
    }
    // 将日志内容追加写入缓存目录下的文件
    fun appendLogFile(line: String) {
        // The file sits in the cache directory, so the system may delete it when storage runs low.
        val logFile = File(context.cacheDir, iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()))
        // The line and its newline are appended in two separate writes, one per call.
        logFile.appendText(line)
        logFile.appendText("\n")
    }

    /**
     * Each message goes both to Logcat at info level and to the cache log file.
     */
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
        appendLogFile(message)
    }

    fun getStore(): MMKV = mmkvLazy.value
    /**
     * Stores a per-version flag under the key from versionedKey, so a new app version starts with
     * the flag unset.
     */
    fun saveFlagForVersion(value: Boolean, reversed: Boolean = false) {
        getStore().encode(versionedKey(reversed), value)
    }
    /**
     * Returns false when no flag has been saved for the current version.
     */
    fun isRegisteredFor(reversed: Boolean = false): Boolean = getStore().decodeBool(versionedKey(reversed), false)

    /**
     * Must run before any other member that touches the store or the context, and only once per
     * process.
     */
    fun init(context: Context, appKey: String, channel: String, baseUrl: String, debugMode: Boolean) {
        AppSettings.context = context
        AppSettings.appKey = appKey
        AppSettings.channel = channel
        AppSettings.baseUrl = baseUrl
        this.debugMode = debugMode
        // Has to come before initCreateTime, which is the first caller of getStore and so opens
        // the lazy MMKV instance.
        MMKV.initialize(context)
        initCreateTime()
        // The cast throws if context.applicationContext is not an Application.
        ActivityStack.register(context.applicationContext as Application)
    }
    /**
     * Builds a new Retrofit instance on every call, sharing httpClient; the converter gets the
     * current value of encrypted, and calls are subscribed on the RxJava io scheduler.
     */
    @JvmStatic
    fun <T> createService(baseUrl: String, serviceClass: Class<T>): T = Retrofit.Builder()
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(AppGsonConverterFactory.create(Gson(), encrypted))
        .client(httpClient)
        .baseUrl(baseUrl)
        .build()
        .create(serviceClass)

    /**
     * Same as createService but uses the client with 30-second read and write timeouts.
     */
    @JvmStatic
    fun <T> createServiceLongTimeout(baseUrl: String, serviceClass: Class<T>): T = Retrofit.Builder()
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(AppGsonConverterFactory.create(Gson(), encrypted))
        .client(longTimeoutClient)
        .baseUrl(baseUrl)
        .build()
        .create(serviceClass)

    /**
     * 添加请求头
     */
    fun putHeader(key: String, value: String) {
        // Adds or replaces one entry in the interceptor's header map; requests built after this
        // call include it.
        HeaderInterceptor.headers.put(key, value)
    }
    fun saveLocation(location: HeaderBean.Location?) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), location)
    }
    fun getStoredFallback() = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())) ?: ""
    /**
     * A null value is ignored and leaves any stored value in place; saveVersionCode follows the
     * same rule.
     */
    fun saveLevel(value: Int?) {
        if (value != null) getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), value)
    }
    // 打印切割长日志
    fun logChunked(tag: String, message: String) {
        // Each chunk leaves room for the tag within a 1000-character line; with a 10-character tag
        // and a 2500-character message, chunkSize is 990 and the chunks are 990, 990 and 520
        // characters.
        val chunkSize = 1000 - tag.length
        var remaining = message
        while (remaining.length > chunkSize) {
            val chunk = remaining.substring(0, chunkSize)
            logInfo(tag, chunk)
            remaining = remaining.substring(chunkSize)
        }
        // The last piece is always logged, so an empty message still produces one empty log line.
        logInfo(tag, remaining)
    }
    private fun logHttp(message: String) {
        if (debugMode) logChunked(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), message)
    }
    private fun logHttpLong(message: String) {
        if (debugMode) logChunked(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), message)
    }
    /**
     * Stores the key and the value under two separate fixed keys, so each call replaces the
     * previously saved pair.
     */
    fun saveKeyValue(key: String, value: String){
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), key)
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), value)
    }
    fun saveVersionCode(value: Int?) {
        if (value != null) getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), value)
    }
    fun getRegion(): String = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())) ?: ""
    fun setRegion(value: String) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), value)
    }

    /**
     * Sends a raw request on httpClient, with its interceptors, and reports the result only
     * through callback, which OkHttp runs on one of its background threads.
     */
    fun request(url: String, method: String, body: String, callback: (String) -> Unit) {
        // An empty body sends no request body; OkHttp's method() throws for methods that require
        // one, such as POST.
        val reqBody = if (body.isNotEmpty()) {
            // When encrypted is false the body is compressed before sending; when true it is sent
            // as given.
            val data = if (encrypted) body else Compression.compress(body)
            data.toRequestBody(jsonMediaType)
        } else null

        val request = Request.Builder()
            .url(url)
            .method(method, reqBody)
            .build()

        httpClient.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                var bodyText = ""
                try {
                    val responseBody = response.body
                    // A non-2xx status or a missing body leaves bodyText empty, so the callback
                    // cannot tell that case from an empty successful reply.
                    if (response.isSuccessful && responseBody != null) {
                        bodyText = responseBody.bytes().toString(Charsets.UTF_8)
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
                // Runs after the try, so the callback is invoked exactly once even when reading
                // the body throws.
                callback(bodyText)
            }

            override fun onFailure(call: Call, e: IOException) {
                // Network errors reach the caller the same way as a failed response, as an empty
                // string.
                callback("")
            }
        })
    }
    /**
     * Differs from getStoredFallback only in its default, which is the in-memory fallbackValue
     * rather than an empty string.
     */
    fun getSavedFallback() = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), fallbackValue) ?: ""
    fun setFallbackValue(value: String) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), value)
        fallbackValue = value
    }
    fun setSessionToken(token: String) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), token)
    }
    fun getSessionToken(): String = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())) ?: ""

    fun setLoggedIn(loggedIn: Boolean) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), loggedIn)
    }
    /**
     * decodeBool without a default returns false when the key is absent, as isSubscribed also
     * does.
     */
    fun isLoggedIn(): Boolean = getStore().decodeBool(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()))


    fun getSecret() = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())) ?: ""
    fun setSecret(value: String?) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), value)
    }


    fun setUserId(id: String) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), id)
    }
    fun getUserId(): String = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), "") ?: ""

    fun setAccountId(id: String) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), id)
    }
    fun getAccountId(): String = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())) ?: ""

    fun setUserName(name: String) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), name)
    }
    /**
     * Unlike the other string getters, returns null when no name is stored.
     */
    fun getUserName(): String? = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()))

    fun setRegistered(isRegistered: Boolean) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), isRegistered)
    }
    fun isRegistered(): Boolean = getStore().decodeBool(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), false)

    fun setSubscribed(isSubscribed: Boolean) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), isSubscribed)
    }
    fun isSubscribed(): Boolean = getStore().decodeBool(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()))

    fun setFeatureEnabled(enabled: Boolean) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), enabled)
    }
    fun isFeatureEnabled(): Boolean = getStore().decodeBool(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), false)

    fun setAdId(adid: String) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), adid)
    }
    fun getAdId(): String = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())) ?: ""
    fun setOaid(oaid: String) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), oaid)
    }
    fun setReferrer(referrer: String) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), referrer)
    }
    fun getReferrer(): String = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), "") ?: ""

    fun setDeviceToken(token: String) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), token)
    }
    fun getDeviceId(): String = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), "") ?: ""

    fun getPlatform(): String = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())) ?: ""
    fun  setPlatform(platform: String) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), platform)
    }

    fun setVersionName(versionName: String) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), versionName)
    }

    fun setDeviceModel(deviceModel: String) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), deviceModel)
    }
    fun getDeviceModel(): String = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())) ?: ""


    fun setBrand(brand: String) {
        getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), brand)
    }

    fun getBrand(): String = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())) ?: ""

    fun getOsVersion() =getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())) ?: ""
    fun getLocale() = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())) ?: ""
    fun getCountry() = getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())) ?: ""
    /**
     * Returns defaultIntValue, initially 1, when the key has never been written.
     */
    fun getDefaultIntValue() = getStore().decodeInt(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), defaultIntValue)
    /**
     * Only writes when the stored value is blank, so the first recorded time is kept across later
     * launches.
     */
    fun initCreateTime() {
        if ((getStore().decodeString(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), "") ?: "").isBlank()) {
            // The date pattern and time zone are fixed so that getCreateTime can parse the same
            // text back.
            SimpleDateFormat(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), Locale.CHINA).apply {
                timeZone = TimeZone.getTimeZone(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()))
            }.format(Date(System.currentTimeMillis())).let {
                getStore().encode(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), it)
            }
        }
    }
    /** The app server's base URL: the preference "api_base_url" when set, else the resource of that name. */
    fun apiBaseUrl(): String = getStore().decodeString("api_base_url", null) ?: context.getString(com.qmhql.cook.R.string.api_base_url)
    /**
     * Returns the same stored value as getSessionToken.
     */
    fun getUid(): String = getSessionToken()
    fun checkRegistered(reversed: Boolean): Boolean = isRegisteredFor(reversed)
    fun setFirstLaunch(value: Boolean) { getStore().encode("first_launch", value) }
    fun isFirstLaunch(): Boolean = getStore().decodeBool("first_launch", false)
    fun setExtraId(value: String) { getStore().encode("extra_id", value) }
    fun getExtraId(): String = getStore().decodeString("extra_id", "") ?: ""
    fun setUniqueId(value: String) { getStore().encode("unique_id", value) }
    fun getUniqueId(): String = getStore().decodeString("unique_id", "") ?: ""
    fun setHardwareId(value: String) { getStore().encode("hardware_id", value) }
    fun getHardwareId(): String = getStore().decodeString("hardware_id", "") ?: ""
    fun setDeviceName(value: String) { getStore().encode("device_name", value) }
    fun getDeviceName(): String = getStore().decodeString("device_name", "") ?: ""
    fun setSystemInfo(value: String) { getStore().encode("system_info", value) }
    fun getSystemInfo(): String = getStore().decodeString("system_info", "") ?: ""
    /**
     * Stores the value's toString text, or null when the value is null.
     */
    fun setSecurityResult(value: Any?) { getStore().encode("security_result", value?.toString()) }

    /**
     * Returns null when the key is absent and the stored int, defaulting to 0, when present.
     */
    fun getIntOrZero(): Int? {
        return if (getStore().containsKey(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()))) getStore().decodeInt(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()), 0) else null
    }
    /**
     * Same as getIntOrZero, but decodeInt without a default also returns 0 for an absent key,
     * which the containsKey check turns into null.
     */
    fun getIntOrNull(): Int? {
        return if (getStore().containsKey(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()))) getStore().decodeInt(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())) else null
    }
}
