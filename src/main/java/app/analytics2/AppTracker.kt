/*
 * Starts an analytics session and sends lifecycle and page events to EventReporter, filtered by a
 * switch the server sets. startSession must run first: it sets DeviceRegister's flag, starts
 * AppReporter, adds a lifecycle listener, registers the device and sends a ping. The listener
 * reports app start when the app comes to the foreground and app stop with the elapsed time when
 * it leaves, sharing startTime between the two branches. The setters store user data in
 * AppSettings, then launch a DeviceRegister call on the shared IO scope.
 */
package app.analytics2

import android.app.Activity
import app.report.AppReporter
import app.report.EventReporter
import app.report.DeviceRegister
import cn.solroto.api.model.HeaderBean
import cn.solroto.api.model.TrackEventParam
import codec.CipherFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppTracker {

    /**
     * Time of the last accepted target-page show; starting at 0 lets the first show pass.
     */
    private var lastOpenTime = 0L

    /**
     * IO-dispatcher scope for DeviceRegister calls, so lifecycle callbacks and setters return
     * without waiting on them.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Set when the object loads and reset on each foreground; a stop 5000 ms after that reset
     * reports a duration of 5000.
     */
    private var startTime = System.currentTimeMillis()

    private const val INTERVAL_MS = 60000L

    /**
     * True only for an exact class match (subclasses fail) and more than 60000 ms since the last
     * accepted show: accepted at t, rejected at t+30000, accepted at t+60001; rejected calls leave
     * lastOpenTime unchanged.
     */
    private fun checkPageShow(activity: Activity, activityClass: Class<out Activity>): Boolean {
        if (activity::class.java == activityClass) {
            val now = System.currentTimeMillis()
            if (now - lastOpenTime > INTERVAL_MS) {
                lastOpenTime = now
                return true
            }
        }
        return false
    }

    suspend fun startSession(targetPage: Class<out Activity>, enable: Boolean) {
        DeviceRegister.registerEnabled = enable
        AppReporter.start()

        ActivityStack.addStateListener(true, object : LifecycleListener {
            override fun onActivityResumed(activity: Activity) {
                // Registration is launched on every resume, before the page-show check.
                scope.launch {
                    DeviceRegister.register(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
                }
                if (checkPageShow(activity, targetPage)) {
                    reportEvent(TrackEventParam.pageShow())
                }
            }

            override fun onForegroundChanged(isForeground: Boolean) {
                LogUtil.log(
                    CipherFacade.combine(byteArrayOf(), byteArrayOf()),
                    "isForeground = $isForeground"
                )
                val activityName = ActivityStack.topActivity?.javaClass?.simpleName

                if (isForeground) {
                    startTime = System.currentTimeMillis()

                    // 上报普通的app_start事件
                    reportEvent(TrackEventParam.appStart(activityName))

                    val optExtra = TrackEventParam.OptExtra(System.currentTimeMillis())
                    reportEvent(TrackEventParam(
                        CipherFacade.combine(byteArrayOf(), byteArrayOf()), 
                        CipherFacade.combine(byteArrayOf(), byteArrayOf()),
                        CipherFacade.combine(byteArrayOf(), byteArrayOf()), 
                        null, 
                        optExtra
                    ))
                } else {
                    val duration = if (startTime != 0L) System.currentTimeMillis() - startTime else 0L

                    // 上报普通的app_stop事件
                    reportEvent(TrackEventParam.appStop(activityName, duration))

                    reportEvent(TrackEventParam(
                        CipherFacade.combine(byteArrayOf(), byteArrayOf()), 
                        CipherFacade.combine(byteArrayOf(), byteArrayOf()),
                        CipherFacade.combine(byteArrayOf(), byteArrayOf()), 
                        duration, 
                        TrackEventParam.OptExtra(System.currentTimeMillis())
                    ))
                }
            }
        })

        // Called directly in this suspend function, so the caller waits for it, unlike the
        // launched calls.
        DeviceRegister.register(CipherFacade.combine(byteArrayOf(), byteArrayOf()))

        reportEvent(TrackEventParam.ping())
    }

    fun setUserName(name: String) {
        AppSettings.setUserName(name)

        scope.launch {
            DeviceRegister.fetchUdid()
        }
    }

    /**
     * A null oaid returns before anything is stored; a null bo is saved as an empty string.
     */
    fun setUserProfile(oaid: String?, bo: String?) {
        if (oaid == null) {
            return
        }

        AppSettings.setOaid(oaid)
        AppSettings.setDeviceModel(bo ?: "")
        scope.launch {
            DeviceRegister.syncUdid()
        }
    }

    fun reportLocation(location: HeaderBean.Location) {
        AppSettings.saveLocation(location)
        scope.launch {
            DeviceRegister.ensureUdid()
        }
    }

    fun setUserId(userId: String) {
        AppSettings.setUserId(userId)
        scope.launch {
            DeviceRegister.retryUdid()
        }
    }

    fun reportBatch(viewId: Int, position: Int,viewInfo: List<String>,delay: Int) {
        EventReporter.reportViewList(viewId, position, viewInfo)
        AppReporter.generate(delay);
    }

    // The server's track_event switch: events on or off, the share of devices that send them (by
    // device id), the events left out
    private var trackEnabled = true
    private var trackExclude: List<String> = emptyList()

    fun setConfig(enabled: Boolean, percent: Int, exclude: List<String>, interval: Int) {
        // floorMod keeps the bucket in 0..99 even for negative hash codes: hash -7 gives 93, which
        // passes only when percent is above 93; percent 0 turns every device off.
        trackEnabled = enabled && Math.floorMod(AppSettings.getDeviceId().hashCode(), 100) < percent
        trackExclude = exclude
    }

    /** 事件*/
    fun reportEvent(params: TrackEventParam) {
        // Events whose category is in the exclude list are dropped; all others go to
        // EventReporter.
        if (trackEnabled && params.category !in trackExclude) EventReporter.reportEvent(params)
    }

}
