/*
 * Wraps the Umeng analytics SDK in one process-wide object. preInit stores the application
 * context, key and channel and pre-initializes UMConfigure; setupUmeng then runs the full init
 * with those stored values and turns on automatic page collection. trackEvent forwards events to
 * MobclickAgent, and fetchOaid races two OAID sources under a timeout. preInit must run first,
 * because setupUmeng and fetchOaid read the lateinit fields it sets.
 */
package com.obrato.statistics

import android.annotation.SuppressLint
import android.app.ActivityThread
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

@SuppressLint("StaticFieldLeak")
object UmengHelper {


    private lateinit var appContext: Context

    private lateinit var appKey: String

    private lateinit var channel: String

    /**
     * Public scope on Dispatchers.IO, shared by callers of this object.
     */
    val scope = CoroutineScope(Dispatchers.IO)


    fun preInit(context: Context, appKey: String, channel: String, extra: String) {
        // Only the application context is kept, so the object never holds an Activity.
        appContext = context.applicationContext
        this.appKey = appKey
        this.channel = channel
        UMConfigure.preInit(context, appKey, channel)
    }

    fun setupUmeng(logEnabled: Boolean) {
        UMConfigure.setLogEnabled(logEnabled)
        UMConfigure.init(appContext, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

    }

    @JvmOverloads
    fun trackEvent(eventId: String, map: Map<String, Any>? = null) {
        if (map != null) {
            // Every map value is turned into a string before sending; for example, mapOf("count"
            // to 3) is sent as "count" to "3". The event goes to the current Application rather
            // than appContext, so this method does not read anything preInit sets.
            MobclickAgent.onEvent(ActivityThread.currentApplication(), eventId, map.mapValues { it.value.toString() })
        } else {
            MobclickAgent.onEvent(ActivityThread.currentApplication(), eventId)
        }
    }

    val defaultValue: String
        get() = ""

    fun reportParams(eventId: String, map: Map<String, String>) {
    }

    fun isNotEmptyValue(value: String?): Boolean {
        // True only for a non-null, non-empty value that also differs from the string the helper
        // call returns; fetchOaid uses this to ignore unusable OAIDs.
        return !TextUtils.isEmpty(value) && value != iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())
    }

    // Asks both UMConfigure and DemoHelper for the OAID; the first valid answer within 5 s wins.
    suspend fun fetchOaid(): String {
        // Both callbacks log the elapsed milliseconds measured from this start time.
        val startTime = System.currentTimeMillis()
        Log.d(
            iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()),
            iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())
        )
        return try {
            // If neither source delivers a valid value within 5000 ms, the block is cancelled and
            // the null result becomes "".
            withTimeoutOrNull(5000L) {
                suspendCancellableCoroutine<String> {
                    UMConfigure.getOaid(appContext, object : OnGetOaidListener {
                        override fun onGetOaid(value: String?) {
                            Log.d(
                                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()),
                                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()) + value +
                                    iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()) +
                                    (System.currentTimeMillis() - startTime)
                            )
                            // After one source resumes, a later answer finds the continuation
                            // inactive. If it races past this check, resume throws
                            // IllegalStateException, which is caught, so only the first valid OAID
                            // is returned.
                            if (it.isActive){
                                try {
                                    // An invalid value does not resume, so the coroutine keeps
                                    // waiting for the other source or the timeout.
                                    if (isNotEmptyValue(value)){
                                        it.resume(value.orEmpty())
                                    }
                                }catch (e: IllegalStateException){
                                    e.printStackTrace()
                                }
                            }
                        }

                    })

                    val demoHelper = DemoHelper(object : DemoHelper.OaidCallback {
                        override fun onOaid(value: String?) {
                            Log.d(
                                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()),
                                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()) + value +
                                    iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()) +
                                    (System.currentTimeMillis() - startTime)
                            )
                            if (it.isActive){
                                try {
                                    if (isNotEmptyValue(value)){
                                        it.resume(value.orEmpty())
                                    }
                                }catch (e: IllegalStateException){
                                    e.printStackTrace()
                                }
                            }
                        }

                    })

                    // Starts the second lookup after the Umeng request is registered, so both
                    // sources are pending at the same time.
                    demoHelper.getDeviceIds(appContext)

                }
            } ?: ""
        } catch (e: Throwable) {
            // Catching Throwable also covers an unset appContext and cancellation of the calling
            // coroutine; either case returns "" instead of propagating.
            Log.d(
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()) + e.message
            )
            e.printStackTrace()
            ""
        }
    }
}
