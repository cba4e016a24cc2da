/*
 * Saves a bitmap as a JPEG into the device's MediaStore images collection, under DCIM followed by
 * the app's package name. saveImage is the entry point: it rejects a null bitmap, then
 * writeImageToGallery inserts a pending row built by buildImageValues, streams the compressed
 * bitmap into it, and clears the pending flag so the image becomes visible. Every failure comes
 * back as false, and an exception while writing deletes the inserted row.
 */
package app.calendar2

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.IOException
import java.io.OutputStream

/**
 * 保存图片到相册
 * */
object GalleryImageSaver {

    const val TAG = "MediaUtils"

    /**
     * The display name is the current epoch milliseconds followed by ".jpg". Each timestamp column
     * reads the clock separately, so the stored values may differ by a few milliseconds.
     */
    fun buildImageValues(context: Context): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME,
            "${System.currentTimeMillis()}.jpg")
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + File.separator + context.packageName)
        // IS_PENDING set to 1 keeps the row hidden from other apps until writeImageToGallery sets
        // it back to 0 after the bytes are written.
        values.put(MediaStore.Images.Media.IS_PENDING, 1)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis())
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
        return values
    }

    fun writeImageToGallery(context: Context, bitmap: Bitmap): Boolean {
        // The external images collection is used only when external storage is mounted; otherwise
        // the internal one is used.
        val external = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        }
        val values = buildImageValues(context)
        // A null insert result means no row was created, so the method returns false before
        // opening any stream.
        val imageUri = context.contentResolver.insert(external, values) ?: return false
        var outputStream: OutputStream? = null
        var saveSuccess = false
        try {
            outputStream = context.contentResolver.openOutputStream(imageUri)
            // If no stream is opened, saveSuccess stays false and the method returns false.
            if (outputStream != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                // The same ContentValues is cleared so that the update changes only IS_PENDING.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                context.contentResolver.update(imageUri, values, null, null)
                saveSuccess = true
            }
        } catch (exception: Exception) {
            // Removing the row on an exception avoids leaving a pending entry that holds partial
            // data.
            context.contentResolver.delete(imageUri, null, null)
            exception.printStackTrace()
        } finally {
            // The stream is closed whatever the outcome; a close failure is only logged and does
            // not change the result.
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ioException: IOException) {
                    ioException.printStackTrace()
                }
            }
        }
        return saveSuccess
    }

    /**
     * 写入图片到相册
     * true写入成功 false失败
     * */
    fun saveImage(context: Context, bitmap: Bitmap?): Boolean {
        // A null bitmap returns false, and any exception escaping the write is also turned into
        // false.
        val targetBitmap = bitmap ?: return false
        return try {
            writeImageToGallery(context, targetBitmap)
        } catch (throwable: Exception) {
            false
        }
    }

}
