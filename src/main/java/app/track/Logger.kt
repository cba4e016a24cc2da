/*
 * Writes debug text to Logcat under a decoded tag, but only while enabled is true.
 */
package app.track

import android.util.Log
import codec.SqlText

object Logger {
    var enabled = false

    fun debug(text: String) {
        if (enabled) {
            Log.d(SqlText.decode(byteArrayOf(), byteArrayOf()), text)
        }
    }
}
