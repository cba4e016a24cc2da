package security

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

/** Returns 1001 when the device looks like an emulator. */
fun checkEnvironment(context: Context): Int {
    val emulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
        Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
        Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"
    return if (emulator) 1001 else 0
}

/** Returns 1005 when no ready SIM card is in the device. */
fun checkSimState(context: Context): Int {
    val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    return if (manager?.simState == TelephonyManager.SIM_STATE_READY) 0 else 1005
}
