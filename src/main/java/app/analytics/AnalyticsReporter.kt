/*
 * Sends analytics events through UmengHelper, adding a fixed set of device and build fields to
 * each one. Every event path ends in either sendEvent, which merges caller data, or reportError,
 * which starts from an error field. Both then pass the parameters through addDeviceInfo. The
 * shared MMKV store is created lazily on first use, and on creation it records a timestamp once if
 * none is stored yet.
 */
package app.analytics

import android.app.ActivityThread
import android.os.Build
import codec.CipherFacade
import com.obrato.statistics.UmengHelper
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AnalyticsReporter {
    @JvmField
    val STORAGE_KEY = CipherFacade.reveal(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val mmkvLazy = lazy {
        // MMKV must be initialized before mmkvWithID, so both happen inside the lazy block. As a
        // result, the first read of mmkv also initializes the library.
        MMKV.initialize(ActivityThread.currentApplication())
        MMKV.mmkvWithID(
            CipherFacade.reveal(
                byteArrayOf(),
                byteArrayOf()
            ), 2
        ).also { kv ->
            // Writes the current time under the key once, while it is still blank
            runCatching {
                // Because this whole block is inside runCatching, a failure here is swallowed and
                // the store is still returned without the timestamp.
                val current = kv.getString(
                    CipherFacade.reveal(
                        byteArrayOf(),
                        byteArrayOf()
                    ), ""
                ).orEmpty()
                // The blank check keeps the first stored value across later launches, since lazy
                // only guards a single process run.
                if (current.isBlank()) {
                    val time = SimpleDateFormat(
                        CipherFacade.reveal(
                            byteArrayOf(),
                            byteArrayOf()
                        ), Locale.CHINA
                    ).format(Date(System.currentTimeMillis()))
                    kv.putString(
                        CipherFacade.reveal(
                            byteArrayOf(),
                            byteArrayOf()
                        ), time
                    )
                }
            }
        }
    }
    val mmkv: MMKV by mmkvLazy

    /**
     * Sends two events. The second one appends the current process name to its revealed prefix.
     */
    fun reportStartup() {
        reportError(
            CipherFacade.reveal(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        reportError(
            CipherFacade.reveal(
                byteArrayOf(),
                byteArrayOf()
            ) + ActivityThread.currentProcessName()
        )
    }

    /**
     * Writes into the given map in place, overwriting any existing entries under the same keys.
     * When called from sendEvent, this means device fields replace caller values that share a key.
     */
    fun addDeviceInfo(map: MutableMap<String, String>) {
        map[CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )] = Build.VERSION.SDK_INT.toString()
        map[CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )] = Build.BRAND
        map[CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )] = Build.MODEL
        map[CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )] = Build.ID
        // A missing system property becomes an empty string instead of null.
        map[CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )] = System.getProperty(
            CipherFacade.reveal(
                byteArrayOf(),
                byteArrayOf()
            )
        ).orEmpty()
        // Reading mmkv here triggers its lazy initialization on the first event.
        map[CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )] = mmkv.getString(
            STORAGE_KEY,
            ""
        ).orEmpty()
        map[CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )] = DeviceInfo.getManufacturer()
        map[CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )] = DeviceInfo.getModel()
        map[CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )] = DeviceInfo.getRomVersion()
        map[CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )] = DeviceInfo.getModelDescription()
        map[CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )] = DeviceInfo.getDeviceInfo()
    }

    fun sendEvent(event: String, data: Map<String, String>) {
        runCatching {
            // Copying means the caller's map is never modified.
            val params = data.toMutableMap()
            addDeviceInfo(params)
            // Both calls receive the same map. If reportParams throws, trackEvent is skipped and
            // the exception is discarded.
            UmengHelper.reportParams(event, params)
            UmengHelper.trackEvent(event, params)
        }
    }

    /**
     * With the default null error, the error field holds the text "null", because Kotlin's
     * nullable toString returns that string. Every parameterless report method sends this value.
     */
    fun reportError(event: String, error: Throwable? = null) {
        runCatching {
            val params = mutableMapOf<String, String>()
            params[CipherFacade.reveal(
                byteArrayOf(),
                byteArrayOf()
            )] = error.toString()
            // Device info is added after the error field, so an error value stored under a device
            // key would be overwritten.
            addDeviceInfo(params)
            UmengHelper.reportParams(event, params)
            UmengHelper.trackEvent(event, params)
        }
    }

    fun reportExit() = reportError(
        CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    fun reportLaunch() = reportError(
        CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    fun reportResume() = reportError(
        CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    fun reportPause() = reportError(
        CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    fun reportClick() = reportError(
        CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    fun reportScroll() = reportError(
        CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    fun reportNetwork() = reportError(
        CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    fun reportInstall() = reportError(
        CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    fun reportCrash() = reportError(
        CipherFacade.reveal(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    /**
     * Behaves the same as reportNamedEvent: the event carries only the "null" error field and the
     * device info.
     */
    fun reportEvent(event: String) = reportError(event)

    fun reportNamedEvent(event: String) = reportError(event)

    /**
     * Unlike the other report methods, this one goes through sendEvent, so no error field is
     * added.
     */
    fun reportEventWithParams(event: String, data: Map<String, String>) = sendEvent(event, data)
}
