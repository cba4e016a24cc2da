package track

import android.content.Context
import app.analytics.DeviceInfo
import process.ProcessHelper

/** The device facts the app registers with its server. */
object DeviceUtils {
    fun getHardwareId(context: Context): String = ProcessHelper.getDeviceId(context, null).orEmpty()

    fun getModelInfo(): String = DeviceInfo.getModelDescription()

    fun getSystemInfo(context: Context): String = DeviceInfo.getDeviceInfo()
}
