package app.retrofit.gson

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * The app's protocol encoding: request bodies and the device header go out as gzip + Base64 (printable
 * text, so it also serves as a header value); transform reverses it on the response bodies.
 */
object Compression {

    fun compress(data: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(data) }
        return Base64.getEncoder().encode(out.toByteArray())
    }

    fun compress(text: String): String = String(compress(text.toByteArray(Charsets.UTF_8)), Charsets.US_ASCII)

    fun transform(data: ByteArray): ByteArray =
        GZIPInputStream(ByteArrayInputStream(Base64.getMimeDecoder().decode(data))).use { it.readBytes() }
}
