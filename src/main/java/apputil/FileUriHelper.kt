/*
 * Makes FileProvider content URIs for files and attaches them to intents with read, and optionally
 * write, grant flags; setFileUriToIntent gets its URI from getFileUri.
 */
package apputil

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object FileUriHelper {

    @JvmStatic
    @JvmOverloads
    fun setFileUriToIntent(
        context: Context,
        authority: String,
        intent: Intent,
        file: File,
        type: String? = null,
        write: Boolean = false
    ) {
        // A null, empty or whitespace-only type sets only the data; otherwise data and type are
        // set together.
        if (type.isNullOrBlank()) {
            intent.data = getFileUri(context, authority, file)
        } else {
            intent.setDataAndType(getFileUri(context, authority, file), type)
        }
        // Read access is always granted; write is added only when write is true.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (write) intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    @JvmStatic
    fun getFileUri(context: Context, authority: String, file: File): Uri {
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        val uri = FileProvider.getUriForFile(context, authority, file)
        return uri
    }
}
