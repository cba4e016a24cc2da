/*
 * Reports whether PackageManager can return info for a package name.
 */
package app.text2

import android.content.pm.PackageManager

fun PackageManager.isPackageInstalled(packageName: String) = try{
    getPackageInfo(packageName, 0)
    true
} catch (e: Throwable) { false }
