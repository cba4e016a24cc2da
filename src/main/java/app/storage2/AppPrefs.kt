package app.storage2

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Process
import android.app.ActivityThread
import java.util.Calendar

/**
 * The app's own small settings: the device id kept once made, the channel codes reported today and
 * when, and a one-shot flag the splash screen clears.
 */
object AppPrefs {
    private const val FILE = "app_prefs"
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_REPORTED = "reported_codes"
    private const val KEY_REPORTED_AT = "reported_at"
    private const val KEY_FLAG = "enabled_flag"

    private val prefs: SharedPreferences
        get() = ActivityThread.currentApplication().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun getStringValue(): String = prefs.getString(KEY_DEVICE_ID, null).orEmpty()
    fun setStringValue(value: String) = prefs.edit().putString(KEY_DEVICE_ID, value).apply()

    fun getAltStringValue(): String = prefs.getString(KEY_REPORTED, null).orEmpty()
    fun setAltStringValue(value: String) = prefs.edit().putString(KEY_REPORTED, value).apply()

    fun getLongValue(): Long = prefs.getLong(KEY_REPORTED_AT, 0L)
    fun setLongValue(value: Long) = prefs.edit().putLong(KEY_REPORTED_AT, value).apply()

    fun isEnabledFlag(): Boolean = prefs.getBoolean(KEY_FLAG, true)
    fun setEnabledFlag(enabled: Boolean) = prefs.edit().putBoolean(KEY_FLAG, enabled).apply()

    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** Whether this process is the one the user sees. */
    fun isAppForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return am.runningAppProcesses.orEmpty().any {
            it.pid == Process.myPid() && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }
}
