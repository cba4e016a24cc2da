/*
 * Converts between images and Base64 text. encodeBitmap compresses a bitmap to JPEG at quality 80
 * and returns the bytes as Base64. decodeString turns Base64 text back into bytes and reads them
 * as UTF-8.
 */
package app.calendar2

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * Bitmap 和 Base64 编解码工具类。
 */
object ImageBase64Codec {

    /**
     * 将 Bitmap 编码为 JPEG Base64 字符串。
     */
    fun encodeBitmap(bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
        val byteArray = outputStream.toByteArray()
        // NO_WRAP keeps the whole encoding on one line with no inserted line breaks.
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    /**
     * 将 Base64 字符串解码为 UTF-8 字符串。
     */
    fun decodeString(content: String): String {
        val bytes: ByteArray = Base64.decode(content, Base64.DEFAULT)
        try {
            return String(bytes, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return ""
        }
    }
}
