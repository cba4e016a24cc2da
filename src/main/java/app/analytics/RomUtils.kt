package app.analytics

import android.os.Build

/** The device's vendor ROM (Huawei's EMUI first, then Honor's) and its system properties. */
object RomUtils {
    fun isPrimaryVendorRom(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)

    fun isSecondaryVendorRom(): Boolean = Build.MANUFACTURER.equals("HONOR", ignoreCase = true)

    /** A system property's value, or "" where it is unset or can't be read. */
    fun getSystemProperty(key: String): String = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String
    } catch (e: Throwable) {
        ""
    }
}
