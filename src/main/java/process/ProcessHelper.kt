package process

import android.content.Context
import android.provider.Settings

object ProcessHelper {
    /** The device's Android id, or [default] where it can't be read. */
    fun getDeviceId(context: Context, default: String?): String? =
        runCatching { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }
            .getOrNull()?.takeIf { it.isNotBlank() } ?: default
}
