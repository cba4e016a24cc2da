/*
 * Shrinks bitmaps, JPEG-compresses them toward a 100 KB target and returns the bytes as unwrapped
 * Base64, or null if any step throws. compressToBase64 scales an in-memory bitmap to at most 800
 * pixels per side. compressFileToBase64 subsamples while decoding a file, which lands only roughly
 * near that size. Both finish through compressToBytes and recycle the bitmaps they handle.
 */
package app.calendar2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log

import java.io.ByteArrayOutputStream

object BitmapProcessor {
    /**
     * Takes ownership of originBitmap: it is recycled after a successful encode and also on
     * failure, so callers must not use it afterwards.
     */
    fun compressToBase64(originBitmap: Bitmap): String? = try {
        // 像素级缩放 (800px限制)
        val scaledBitmap = originBitmap.scaleBitmap(800)

        // JPEG质量压缩 (控制在100KB以内)
        val bytes = scaledBitmap.compressToBytes(100)

        // 资源释放
        if (scaledBitmap != originBitmap) scaledBitmap.recycle()
        // The source is always recycled here. The check just above stops a double recycle when
        // scaleBitmap returned the same instance.
        originBitmap.recycle()

        Base64.encodeToString(bytes, Base64.NO_WRAP)
    } catch (e: Exception) {
        Log.e("BitmapProcess", "处理失败", e)
        if (!originBitmap.isRecycled) originBitmap.recycle()
        null
    }

    // 公开扩展函数
    fun Bitmap.scaleBitmap(maxSize: Int): Bitmap {
        // Example: 1600x1200 with maxSize 800 gives min(0.5, 0.667) = 0.5, so the result is
        // 800x600; a 600x400 bitmap comes back unchanged.
        val ratio = when {
            width > maxSize || height > maxSize -> minOf(
                maxSize / width.toFloat(),
                maxSize / height.toFloat()
            )

            else -> return this
        }
        return Bitmap.createScaledBitmap(this, (width * ratio).toInt(), (height * ratio).toInt(), true)
    }

    // JPEG 质量压缩，尽量控制在 maxKb 以内
    fun Bitmap.compressToBytes(maxKb: Int): ByteArray {
        val outputStream = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, 60, outputStream)

        // 质量循环压缩 (最多5次迭代)
        var quality = 60
        repeat(5) {
            // Quality steps through 60, 45, 30, 15 and 0. Once the stream fits or quality is at
            // most 10, the remaining passes do nothing, so the output can still exceed maxKb.
            if (outputStream.size() <= maxKb * 1024 || quality <= 10) return@repeat
            outputStream.reset()
            quality -= 15
            compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }
        return outputStream.toByteArray()
    }

    fun compressFileToBase64(imgPath: String): String? = try {

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        // The bounds-only decode fills outWidth and outHeight without allocating pixels. For
        // example, 4000x3000 gives max(5, 3.75) = 5, clamped to 1..8 and truncated.
        BitmapFactory.decodeFile(imgPath, options)
        // 计算精确缩放比例
        options.inSampleSize = maxOf(
            options.outWidth / 800f,
            options.outHeight / 800f
        ).coerceAtLeast(1f).coerceAtMost(8f).toInt()

        // 像素级解码
        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = options.inSampleSize
            inPreferredConfig = Bitmap.Config.RGB_565
            inPurgeable = true
            inInputShareable = true
        }
        val bitmap = BitmapFactory.decodeFile(imgPath, decodeOptions)
            ?: throw IllegalArgumentException("图片无法解码")

        // 质量压缩
        val finalBytes = bitmap.compressToBytes(100)
        bitmap.recycle()

        Base64.encodeToString(finalBytes, Base64.NO_WRAP)
    } catch (e: Exception) {
        Log.e("ImageProcess", "处理大图失败", e)
        null
    }

}
