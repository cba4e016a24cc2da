package process

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object ProcessHelper {
    /** The device's Android id, or [fallback] when it can't be read. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context, fallback: String?): String? =
        try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: fallback
        } catch (e: Throwable) {
            fallback
        }
}
