/*
 * Walks ContextWrapper base contexts until an Activity is found, returning null otherwise.
 */
package app.text2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun findActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}
