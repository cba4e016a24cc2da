package app.storage2

import android.app.ActivityManager
import android.content.Context
import com.tencent.mmkv.MMKV
import java.util.Calendar

/** The start's small stored values: the device id, the reported device codes of the day, the ad-skip flag. */
object AppPrefs {
    private val store: MMKV get() = MMKV.defaultMMKV()

    fun getStringValue(): String = store.decodeString("device_id", "") ?: ""
    fun setStringValue(value: String) { store.encode("device_id", value) }

    fun getAltStringValue(): String = store.decodeString("reported_codes", "") ?: ""
    fun setAltStringValue(value: String) { store.encode("reported_codes", value) }

    fun getLongValue(): Long = store.decodeLong("reported_time", 0L)
    fun setLongValue(value: Long) { store.encode("reported_time", value) }

    fun isEnabledFlag(): Boolean = store.decodeBool("skip_ad_flag", false)
    fun setEnabledFlag(value: Boolean) { store.encode("skip_ad_flag", value) }

    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    fun isAppForeground(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.any {
            it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } ?: false
    }
}
