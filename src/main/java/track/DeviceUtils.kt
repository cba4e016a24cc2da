package track

import android.content.Context
import android.os.Build

object DeviceUtils {
    fun getHardwareId(context: Context): String = Build.HARDWARE + "-" + Build.BOARD

    fun getModelInfo(): String = Build.MANUFACTURER + " " + Build.MODEL

    fun getSystemInfo(context: Context): String =
        "Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ") " +
            context.resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels}" }
}
