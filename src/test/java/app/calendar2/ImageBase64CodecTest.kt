/*
 * Checks ImageBase64Codec both ways under Robolectric: a bitmap encodes to single-line Base64 that
 * decodes back to the same size, and decodeString reads decoded Base64 bytes as UTF-8.
 */
package app.calendar2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The share screens send and show images as Base64 text (invite QR, photo check-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageBase64CodecTest {
    @Test
    fun encodedBitmapIsOneLineOfJpegThatDecodesBack() {
        val bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val text = ImageBase64Codec.encodeBitmap(bitmap)
        // No newline means the encoding does not wrap lines, as Base64.DEFAULT would on encoding.
        assertFalse(text.contains('\n'))
        val bytes = Base64.decode(text, Base64.DEFAULT)
        val back = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // Only the dimensions are compared, so lossy encoding of the red pixels cannot fail the
        // test.
        assertEquals(8, back.width)
        assertEquals(6, back.height)
    }

    @Test
    fun decodeStringReadsUtf8() {
        val text = Base64.encodeToString("菜谱".toByteArray(), Base64.NO_WRAP)
        assertEquals("菜谱", ImageBase64Codec.decodeString(text))
    }
}
