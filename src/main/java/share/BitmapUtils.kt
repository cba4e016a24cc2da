/*
 * PNG ignores the quality value 100; with needRecycle the bitmap is recycled after compressing and
 * can't be drawn again.
 */
package share

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object BitmapUtils {
    // WeChat thumbnails: PNG bytes of the bitmap
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
        if (needRecycle) bmp.recycle()
        return out.toByteArray()
    }
}
