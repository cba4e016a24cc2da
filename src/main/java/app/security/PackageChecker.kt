package app.security

import android.content.Context
import android.os.Build

object PackageChecker {
    /** The package that installed this app, or "" when none is known (side-loaded). */
    fun check(context: Context): String = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION") context.packageManager.getInstallerPackageName(context.packageName)
        } ?: ""
    } catch (e: Throwable) {
        ""
    }

    /** Returns 1012 when no store installed the app. */
    fun checkRequiredApp(context: Context): Int = if (check(context).isEmpty()) 1012 else 0
}
