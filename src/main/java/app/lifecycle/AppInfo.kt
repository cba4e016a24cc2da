/*
 * Reads details of an installed package through the package manager, defaulting to the calling
 * app's own package. Every lookup catches any Throwable and returns a fallback instead: an empty
 * string, false, 0 or null.
 */
package app.lifecycle

import android.content.Context
import android.graphics.drawable.Drawable

object AppInfo {

    /**
     * Goes through the package info of the caller's own package, and swallows failures without
     * logging, unlike most methods here.
     */
    fun getAppName(context: Context): String {
        var applicationLabel = ""
        try {
            applicationLabel = context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo!!.loadLabel(context.packageManager).toString()
        } catch (e: Throwable) {
        }
        return applicationLabel

    }

    fun isDebuggable(context: Context, packageName: String = context.packageName): Boolean {
        var debuggable = false
        try {
            // True when the bit with value 2 is set in the application flags.
            debuggable = (context.packageManager.getPackageInfo(packageName, 0).applicationInfo!!.flags and 2) != 0
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return debuggable

    }

    fun getVersionName(context: Context, packageName: String = context.packageName): String {
        var versionName = ""
        try {
            versionName = context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return versionName

    }

    fun getVersionCode(context: Context, packageName: String = context.packageName): Long {
        var versionCode = 0L
        try {
            // Widens the int version code to Long; the result stays 0 if the package cannot be
            // found.
            versionCode = context.packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return versionCode

    }

    fun getAppIcon(context: Context): Drawable? {
        return try {
            context.applicationInfo.loadIcon(context.packageManager)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads the label from the context's application info directly rather than fetching package
     * info first, and also fails silently.
     */
    fun getApplicationLabel(context: Context): String {
        var applicationLabel = ""
        try {
            applicationLabel = context.applicationInfo.loadLabel(context.packageManager).toString()
        } catch (e: Throwable) {
        }
        return applicationLabel
    }
}
