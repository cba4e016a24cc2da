/*
 * Puts plain-text clips on the system clipboard; clearing copies an empty label and empty text.
 */
package ui.input

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import codec.SqlText

object ClipboardUtils {

    fun copyText(context: Context, label: CharSequence, text: CharSequence) {
        // The as? cast makes the copy silently do nothing when the returned service is not a
        // ClipboardManager.
        val clipboardManager = context.getSystemService(SqlText.combine(byteArrayOf(), byteArrayOf())) as? ClipboardManager
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
        }
    }

    fun clearClipboard(context: Context) {
        copyText(context, "", "")
    }
}
