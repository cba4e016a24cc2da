/*
 * Checks a remote upgrade configuration for a newer build of the running app, downloads that
 * build's APK and asks the current top activity to show an upgrade dialog. `init` stores the
 * config and debug flag, then starts a check on every activity-resume callback and once at
 * startup. `checkUpgradeManually` runs a forced check and reports the outcome through a callback.
 * Every check runs `checkUpgrade` under one shared mutex, so checks never overlap. The only
 * persisted state is the last-check timestamp in an MMKV store, which limits how often non-forced
 * checks download; `init` must run before any check.
 */
package com.obrato.upgrade

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import codec.CipherFacade
import com.tencent.mmkv.MMKV
import app.lifecycle3.ActivityResumeCallbacks
import app.lifecycle3.UpgradeConfig
import android.app.ActivityThread
import util.hash.DigestUtil
import app.lifecycle.ActivityTracker
import app.text2.parseIntOr
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import okhttp3.Request

object AppUpgradeManager {

    /**
     * Assigned only in init; any check that runs before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var upgradeConfig: UpgradeConfig

    private var debugEnabled = false

    /**
     * Shared by the resume, startup and manual paths, so downloads and dialog attempts from
     * different triggers queue one after another instead of running in parallel.
     */
    private val upgradeMutex = Mutex()

    /**
     * Writes to logcat only when init was called with debug set to true.
     */
    private fun logDebug(msg: String) {
        if (debugEnabled) {
            Log.d(
                CipherFacade.combine(byteArrayOf(), byteArrayOf()),
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + msg,
            )
        }
    }

    /**
     * Lazy, so MMKV is initialized with the current application on the first read or write of the
     * store, not when this object loads.
     */
    private val mmkvLazy = lazy {
        MMKV.initialize(ActivityThread.currentApplication())
        MMKV.mmkvWithID(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
    }

    private val store get() = mmkvLazy.value

    /**
     * Reads 0 when never written, so the first throttled check sees a very large gap and goes
     * ahead.
     */
    private var lastCheckTime: Long
        get() = store.getLong(CipherFacade.combine(byteArrayOf(), byteArrayOf()), 0L)
        private set(value) { store.putLong(CipherFacade.combine(byteArrayOf(), byteArrayOf()), value) }

    /**
     * This is the only place lastCheckTime is written; checkUpgrade reads it but never updates it,
     * so the caller decides when a check counts toward the throttle.
     */
    fun updateLastCheckTime(time: Long) {
        lastCheckTime = time
    }

    /**
     * Every resume launches a new IO coroutine; because each one waits on upgradeMutex, frequent
     * resumes queue full checks rather than overlapping.
     */
    fun init(application: Application, upgradeConfig: UpgradeConfig, debug: Boolean) {
        this.upgradeConfig = upgradeConfig
        this.debugEnabled = debug

        application.registerActivityLifecycleCallbacks(ActivityResumeCallbacks {
            CoroutineScope(Dispatchers.IO).launch {
                upgradeMutex.withLock {
                    checkUpgrade(application, false) {}
                }
            }
        })

        // The startup check is skipped when the config is empty. checkUpgrade fetches the config
        // again itself and does not reuse this result.
        CoroutineScope(Dispatchers.IO).launch {
            val info = upgradeConfig.fetchUpgradeConfig()
            if (info.isEmpty()) return@launch
            upgradeMutex.withLock {
                checkUpgrade(application, false) {}
            }
        }
    }

    /**
     * Passes force = true, so neither the config's force flag nor the day-based throttle can stop
     * the check. The callback always runs on the main thread.
     */
    suspend fun checkUpgradeManually(context: Context, callback: (success: Boolean) -> Unit) {
        withContext(Dispatchers.IO) {
            upgradeMutex.withLock {
                checkUpgrade(context, true, callback)
            }
        }
    }

    /**
     * Switches to Main so callers can update UI directly from the callback.
     */
    private suspend fun notifyCallback(success: Boolean, callback: (success: Boolean) -> Unit) {
        withContext(Dispatchers.Main) {
            callback.invoke(success)
        }
    }

    /**
     * Rejects the update in a fixed order: empty config, missing channel entry, non-map entry,
     * disabled flag, blank URL, remote version not newer, throttle, failed download, unreadable
     * APK, foreign package, APK version not newer. Each rejection reports false, except the
     * throttle return, which leaves without calling the callback.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun checkUpgrade(
        context: Context,
        force: Boolean,
        callback: (success: Boolean) -> Unit
    ) {
        logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        // If the installed version cannot be read, it falls back to 1, so any remote version above
        // 1 counts as newer.
        val versionCode = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Throwable) {
            1
        }
        val info = upgradeConfig.fetchUpgradeConfig()
        if (info.isEmpty()) {
            notifyCallback(false, callback)
            logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            return
        }

        var channel = upgradeConfig.channel
        logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()) + channel)
        // Tries the configured channel first. If that is missing, it retries once with a fixed
        // fallback channel key and gives up if that is missing too.
        var map = info[channel]
        if (map == null) {
            logDebug("$channel" + CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            channel = CipherFacade.combine(byteArrayOf(), byteArrayOf())
            map = info[channel]
            if (map == null) {
                notifyCallback(false, callback)
                logDebug("$channel" + CipherFacade.combine(byteArrayOf(), byteArrayOf()))
                return
            }
        }
        // A present entry that is not a map, for example a string or a list, is rejected here
        // before the unchecked cast below.
        if (map !is Map<*, *>) {
            notifyCallback(false, callback)
            logDebug("$channel" + CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            return
        }

        map as Map<String, Any>
        // A missing key gives null, which toString turns into the text "null" before parseIntOr
        // reads it; the same happens to the later numeric fields.
        val version: Int = map["${CipherFacade.combine(byteArrayOf(), byteArrayOf())}"].toString().parseIntOr()
        val versionName: String = map["${CipherFacade.combine(byteArrayOf(), byteArrayOf())}"].toString()
        val fileUrl: String = map["${CipherFacade.combine(byteArrayOf(), byteArrayOf())}"].toString()
        // A value that is not a List throws on the cast and becomes an empty list, so the dialog
        // shows no message lines.
        val title: List<String> = try {
            map["${CipherFacade.combine(byteArrayOf(), byteArrayOf())}"] as List<String>
        } catch (e: Throwable) {
            emptyList()
        }
        val duration: Int = map["${CipherFacade.combine(byteArrayOf(), byteArrayOf())}"].toString().parseIntOr()
        val forceKey: Int = map["${CipherFacade.combine(byteArrayOf(), byteArrayOf())}"].toString().parseIntOr()
        val enableKey: Int = map["${CipherFacade.combine(byteArrayOf(), byteArrayOf())}"].toString().parseIntOr()
        // Only exactly 1 marks the update as forced; 0, 2 or an unparsable value do not.
        val forceFlag = forceKey == 1
        logDebug(
            CipherFacade.combine(byteArrayOf(), byteArrayOf()) + channel +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + version +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + versionName +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + fileUrl +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + duration +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + forceKey +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + enableKey
        )
        // The entry must carry exactly 1 in its enable field, or it is ignored.
        if (enableKey != 1) {
            notifyCallback(false, callback)
            logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            return
        }
        if (fileUrl.isBlank()) {
            notifyCallback(false, callback)
            logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            return
        }
        // For example, with 5 installed, a remote version of 5 stops here and a remote version of
        // 6 continues.
        if (versionCode >= version) {
            notifyCallback(false, callback)
            logDebug(
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + versionCode +
                    CipherFacade.combine(byteArrayOf(), byteArrayOf()) + version +
                    CipherFacade.combine(byteArrayOf(), byteArrayOf())
            )
            return
        }
        // Forced paths skip the throttle entirely and go straight to the download.
        if (force) {
            logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        } else if (forceFlag) {
            logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        } else {
            logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            val now = System.currentTimeMillis()
            val last = lastCheckTime
            // If the clock moved back so that the last check looks in the future, the gap is
            // clamped to 0 so the day count never goes negative.
            var different = (now - last)
            if (different < 0L) {
                different = 0L
            }
            // For example, 36 hours gives 1.5 days. With duration 2 the check stops; with duration
            // 1 it proceeds. A duration of 0 never blocks.
            val day = different.toFloat() / (1000L * 60L * 60L * 24L)
            if (day < duration) {
                logDebug(
                    CipherFacade.combine(byteArrayOf(), byteArrayOf()) + day + CipherFacade.combine(byteArrayOf(), byteArrayOf()) + duration + CipherFacade.combine(byteArrayOf(), byteArrayOf())
                )
                return
            }
        }

        // downloadApk returns the target path even when the download fails, so existence of the
        // file is how failure is detected here.
        val apkFile = downloadApk(context, fileUrl, version)
        if (!apkFile.exists()) {
            notifyCallback(false, callback)
            logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            return
        }
        // The downloaded archive is parsed, and null means the file is not a readable package.
        val packageInfo = try {
            context.packageManager.getPackageArchiveInfo(apkFile.path, 0)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        if (packageInfo == null) {
            notifyCallback(false, callback)
            logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            return
        }
        // An APK for a different package is refused even when it downloaded correctly.
        if (packageInfo.packageName != context.packageName) {
            notifyCallback(false, callback)
            logDebug(
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) +
                    context.packageName +
                    CipherFacade.combine(byteArrayOf(), byteArrayOf()) +
                    packageInfo.packageName +
                    CipherFacade.combine(byteArrayOf(), byteArrayOf())
            )
            return
        }
        // The version is checked again against the archive's own version code, since the config's
        // number may not match the file.
        if (versionCode >= packageInfo.versionCode) {
            notifyCallback(false, callback)
            logDebug(
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) +
                    versionCode +
                    CipherFacade.combine(byteArrayOf(), byteArrayOf()) +
                    packageInfo.versionCode +
                    CipherFacade.combine(byteArrayOf(), byteArrayOf())
            )
            return
        }

        // Reports true once the dialog is requested, even if showUpgradeDialog returns early
        // without showing it.
        withContext(Dispatchers.Main) { showUpgradeDialog(versionName, title, apkFile.path, forceFlag) }
        notifyCallback(true, callback)
    }

    private fun showUpgradeDialog(
        versionName: String,
        messageLines: List<String>,
        apkPath: String,
        forceFlag: Boolean
    ) {
        // No dialog is shown while the app is in the background; a later resume runs a new check,
        // which reuses the cached APK.
        if (ActivityTracker.isBackground) {
            logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            return
        }

        val topActivity = ActivityTracker.getTopActivity()
        val activity = topActivity as? AppCompatActivity
        if (activity == null) {
            logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            return
        }
        // Looks for a fragment already tagged with UpgradeDialog's class name, which keeps
        // repeated resume-triggered checks from stacking dialogs.
        if (activity.supportFragmentManager.findFragmentByTag(UpgradeDialog::class.java.name) != null) {
            logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            return
        }

        val dialog = UpgradeDialog.newInstance(versionName, messageLines, apkPath, forceFlag)
        dialog.showDialog(activity.supportFragmentManager)
        logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Passes the APK as a FileProvider content URI whose authority is the package name plus a
     * fixed suffix. Any failure, such as an unregistered provider, is printed and swallowed.
     */
    fun installApk(context: Context, apkFile: File) {
        try {
            val intent = Intent(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            // NEW_TASK is needed because the context may not be an activity. CLEAR_TASK clears the
            // target's existing task, and the read grant lets the receiving app open the content
            // URI.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.putExtra(CipherFacade.combine(byteArrayOf(), byteArrayOf()), true)
            intent.setData(
                FileProvider.getUriForFile(
                    context,
                    context.packageName + CipherFacade.combine(byteArrayOf(), byteArrayOf()),
                    apkFile
                )
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The file name combines package, version and a digest of the URL, so a new URL or version
     * gets its own file. An existing file is returned without downloading again.
     */
    private fun downloadApk(context: Context, url: String, versionCode: Int): File {
        var file = File(context.getExternalFilesDir(null), CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        if (!file.exists() || !file.isDirectory) {
            file.mkdirs()
        }
        val urlMd5 = DigestUtil.digest(url)
        val name = "${CipherFacade.combine(byteArrayOf(), byteArrayOf())}${context.packageName}_${versionCode}_$urlMd5${CipherFacade.combine(byteArrayOf(), byteArrayOf())}"
        file = File(file, name)
        if (file.exists()) {
            logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            return file
        }
        // Data is written to a .part file and renamed only after the copy finishes, so the final
        // name appears only for a completed download.
        val partFile = File(file.parentFile, file.name + ".part")
        try {
            val client = OkHttpClient()
            val request = Request.Builder().get().url(url).build()
            client.newCall(request).execute().use { response ->
                val body = response.body
                // This return leaves downloadApk itself, because use is inline, and hands back the
                // final path, which does not exist.
                if (!response.isSuccessful || body == null) return file
                val fos = FileOutputStream(partFile)
                fos.use { body.byteStream().copyTo(it) }
            }
            // If the rename fails, the partial data is deleted and the missing final path is
            // returned.
            if (!partFile.renameTo(file)) {
                partFile.delete()
                return file
            }
            logDebug(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        } catch (e: Throwable) {
            e.printStackTrace()
            partFile.delete()
        }
        return file
    }
}
