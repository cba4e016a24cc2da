package security

import android.content.Context
import android.os.Build
import android.provider.Settings

/** Other apps that can read or cover this app's screen. */
class Accessibility private constructor() {

    /** Returns 1003 when an accessibility service is switched on. */
    fun checkAccessibility(context: Context): Int {
        val enabled = Settings.Secure.getInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1
        val services = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
        return if (enabled && !services.isNullOrBlank()) 1003 else 0
    }

    /** Returns 1004 when this app may draw over other apps. */
    fun checkOverlay(context: Context): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(context)) 1004 else 0

    companion object {
        private val instance = Accessibility()

        @JvmStatic
        fun getInstance(): Accessibility = instance
    }
}
