/*
 * Registers the device through RegisterApi under one shared Mutex, so at most one registration
 * call from this object runs at a time. Each UDID method checks one AppSettings flag inside the
 * lock and calls registerDevice only when that flag is false. When the result has a non-blank
 * udid, the method sets a different flag. register does a lock-free pre-check, then rechecks
 * inside the lock; on a non-null result it reports an event and starts a batch report on the IO
 * dispatcher.
 */
package app.report

import app.analytics2.AppSettings
import app.analytics2.LogUtil
import cn.solroto.api.model.TrackEventParam
import codec.SqlText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object DeviceRegister {

    /**
     * When true, register also returns early if checkRegistered(true) is true, and the reported
     * event receives the negated value.
     */
    var registerEnabled = false

    /**
     * Coroutine Mutex is not reentrant, so none of these methods may call another while holding
     * it.
     */
    private val mutex = Mutex()

    suspend fun ensureUdid() {
        mutex.withLock { // 获取锁
            if (AppSettings.isRegistered()) {
                return
            }
            // 调用注册接口，获取 UDID
            val bean = RegisterApi.registerDevice()
            // A null bean or blank udid leaves every flag unchanged.
            if (!bean?.udid.isNullOrBlank()) {
                AppSettings.setSubscribed(true)
            }
        } // 释放锁
    }

    suspend fun retryUdid() {
        mutex.withLock { // 获取锁
            if (AppSettings.isLoggedIn()) {
                return
            }
            // 调用注册接口，获取 UDID
            val bean = RegisterApi.registerDevice()
            if (!bean?.udid.isNullOrBlank()) {
                AppSettings.setFirstLaunch(true)
            }
        } // 释放锁
    }

    suspend fun fetchUdid() {
        mutex.withLock { // 获取锁
            if (AppSettings.isFirstLaunch()) {
                return
            }
            // 调用注册接口，获取 UDID
            val bean = RegisterApi.registerDevice()
            if (!bean?.udid.isNullOrBlank()) {
                AppSettings.setRegistered(true)
            }
        } // 释放锁
    }

    suspend fun syncUdid() {
        mutex.withLock { // 获取锁
            if (AppSettings.isSubscribed()) {
                return
            }
            // 调用注册接口，获取 UDID
            val bean = RegisterApi.registerDevice()
            if (!bean?.udid.isNullOrBlank()) {
                AppSettings.setLoggedIn(true)
            }
        } // 释放锁
    }

    suspend fun register(reason: String) {

        // Fast path without locking; the check is repeated inside the lock so a waiting caller
        // skips the call if isRegisteredFor became true meanwhile.
        if (AppSettings.isRegisteredFor() || (registerEnabled && AppSettings.checkRegistered(true))) {
            return
        }
        mutex.withLock {
            if (!AppSettings.isRegisteredFor()) {
                val bean = RegisterApi.registerDevice()
                LogUtil.log(
                    SqlText.decode(byteArrayOf(), byteArrayOf()),
                    "register, reason = $reason, success = ${bean != null}, registerBean = $bean"
                )
                if (bean != null) {
                    EventReporter.reportEvent(TrackEventParam.registerDevice(!registerEnabled))

                    // A fresh scope not tied to the caller, so the batch report is not cancelled
                    // with it and does not hold the lock.
                    CoroutineScope(Dispatchers.IO).launch {
                        AppBatchReporter.reportAppBatch(AppSettings.context)
                    }
                }
            }
        }
    }
}
