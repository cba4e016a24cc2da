/*
 * Passes the status bar height lookup through to BindingReflector.
 */
package util

import android.content.Context
import reflect.BindingReflector

object StatusBarUtils {
    fun getStatusBarHeight(context: Context): Int = BindingReflector.getStatusBarHeight(context)
}
