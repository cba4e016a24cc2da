/*
 * Turns an outgoing value into a Retrofit request body. The adapter writes JSON through a charset
 * writer into an in-memory Okio buffer, and the resulting bytes are logged in debug mode.
 * Depending on the flag, they are then sent either as they are or after passing through
 * Compression.
 */
package app.retrofit.gson

import app.analytics2.AppSettings
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

internal class GsonRequestBodyConverter<T>(
    val gson: Gson,
    val adapter: TypeAdapter<T?>,
    val compress: Boolean
) : Converter<T, RequestBody> {
    private val mediaType: MediaType? = iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
    /**
     * If the configured name is not a legal or supported charset, forName throws and runCatching
     * falls back to UTF-8.
     */
    private val charset: Charset = runCatching { Charset.forName(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())) }.getOrDefault(Charsets.UTF_8)

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), charset)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter flushes the OutputStreamWriter's buffered characters into the
        // Okio buffer; reading before this would miss them.
        jsonWriter.close()

        // Drains the buffer completely, so the bytes are read exactly once.
        val bytes = buffer.readByteArray()

        // The log always decodes as UTF-8, whatever charset was used to write.
        if (AppSettings.instance.debugMode) {
            AppSettings.instance.logChunked(
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()),
                "<<<<<<request_body>>>>>>" + bytes.toString(Charsets.UTF_8)
            )
        }

        val requestBytes = if (compress) {
            bytes
        } else {
            Compression.compress(bytes)
        }

        return RequestBody.create(mediaType, requestBytes)

    }
}
