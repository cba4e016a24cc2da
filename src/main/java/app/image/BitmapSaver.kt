/*
 * Writes bitmaps as PNG at quality 100, either into a folder under public DCIM or into a file the
 * caller gives. Any Throwable is printed and returned as false.
 */
package app.image

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import codec.SqlText
import codec.combine
import java.io.File
import java.io.FileOutputStream

object BitmapSaver {

    fun saveBitmapToGallery(context: Context, bmp: Bitmap): Boolean {
        try {
            // The combine() string is appended straight onto the DCIM path, and mkdirs also
            // creates any missing parent folders.
            val appDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + ("KDWV\u000eV9").combine())
            if (!appDir.exists()) {
                appDir.mkdirs()
            }

            // The name is the millisecond time plus a combine() suffix, so two saves in the same
            // millisecond overwrite one file.
            val fileName = System.currentTimeMillis().toString() + ("\u001fs\u001cNy").combine()
            val file = File(appDir, fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            val fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()

            // The intent action and the URI prefix both come from combine() strings.
            context.sendBroadcast(Intent(("m\u007fs\u007fm=`6q0\u007f8gbr-e5n").combine(), Uri.parse(("K") .combine() + file.absolutePath)))
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }
        return true
    }

    fun saveBitmapToFile(bitmap: Bitmap, file: File): Boolean {
        return try {
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }
}
