/*
 * Finds the current process's name and compares it with the package name to tell whether the code
 * runs in the main process. getProcessName tries three sources in order and keeps the first
 * non-empty result in cachedName.
 */
package app.lifecycle

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import codec.CipherFacade

object ProcessNameUtils {

    var cachedName:String?=null

    fun getProcessNameFromManager(context: Context): String? {
        val pid = Process.myPid()
        val activityManager = context.getSystemService(CipherFacade.combine(byteArrayOf(),byteArrayOf())) as ActivityManager?
        return activityManager?.runningAppProcesses
            ?.firstOrNull { it.pid == pid }
            ?.processName
    }

    /**
     * Android 9.0+
     */
    fun getProcessNameFromApplication(): String? {
        // Application.getProcessName exists only from API 28, so older releases return null and
        // the lookup moves on.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else null
    }

    /**
     * 获取进程名
     */
    fun getProcessName(context: Context): String? {
        if(!TextUtils.isEmpty(cachedName)) return cachedName

        cachedName = getProcessNameFromApplication()
        if(!TextUtils.isEmpty(cachedName)) return cachedName

        cachedName = getProcessNameByReflection()
        if(!TextUtils.isEmpty(cachedName)) return cachedName

        // The last result is stored even when null or empty, so the next call runs the whole chain
        // again.
        cachedName = getProcessNameFromManager(context)
        return cachedName
    }


    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun getProcessNameByReflection(): String? {
        // Any failure while loading or invoking is printed and becomes null, and a non-String
        // result also gives null.
        return try {
            val clazz = Class.forName(CipherFacade.combine(byteArrayOf(),byteArrayOf()),false,Application::class.java.classLoader)
            val method = clazz.getDeclaredMethod(CipherFacade.combine(byteArrayOf(),byteArrayOf()))
            method.setAccessible(true)
            method.invoke(null) as? String
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 是否为主进程
     */
    fun isMainProcess(context: Context): Boolean {
        // Returns false when no source yields a name.
        return context.packageName == getProcessName(context)
    }
}
