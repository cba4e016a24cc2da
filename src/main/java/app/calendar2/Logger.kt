/*
 * Logs debug messages only while debugEnabled is true, tagged __debug_hb, or __debug_hb_<tag> for
 * a non-blank tag.
 */
package app.calendar2

import android.util.Log

object Logger {
    var debugEnabled = true
    fun logTagged(tag: String, msg: String) {
        if (debugEnabled) {
            Log.d(listOf("__debug_hb", tag).filter { it.isNotBlank() }.joinToString("_"), msg)
        }
    }

    fun log(msg: String) {
        logTagged("", msg)
    }
}
