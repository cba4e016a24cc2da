/*
 * Rewrites HTTP responses whose body parses as a JSON object, adding fields to the object and
 * sending the result on as the new body. intercept runs the request, uses the parseBody extension
 * to read a peeked copy of the body and turn it into a JsonObject, and then handles success, 401
 * and every other status separately. The 401 branch and the other non-success branch also change
 * the status to 200, with the original code kept inside the body through addResponseCode. Whenever
 * parsing returns null or an exception is caught, the response is passed on unchanged.
 */
package app.analytics2

import app.retrofit.gson.Compression
import codec.SqlText
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object JsonResponseInterceptor : Interceptor {
    /**
     * Returns null instead of throwing when decoding, logging or parsing fails, so every caller
     * can fall back to the untouched response with the elvis operator.
     */
    fun Response.parseBody(): JsonObject? {
        return try {
            // Read from a copy, so a body that is no JSON object stays readable in the response handed on
            val responseBodyBytes = peekBody(Long.MAX_VALUE).bytes()
            // When AppSettings.encrypted is set, the raw bytes are used as they are; otherwise
            // they first go through Compression.transform before being read as UTF-8.
            val decodedBody = if (AppSettings.encrypted) {
                responseBodyBytes
            } else {
                Compression.transform(responseBodyBytes)
            }
            val responseBody = String(decodedBody, Charsets.UTF_8)
            // Logging the response body if debugging is enabled
            if (AppSettings.debugMode) {
                AppSettings.logChunked(
                    SqlText.combine(byteArrayOf(), byteArrayOf()),
                    "<<<<<<response>>>>>> $responseBody"
                )
            }
            // asJsonObject throws when the top-level value is an array or a primitive; the catch
            // below turns that into null.
            return JsonParser.parseString(responseBody).asJsonObject
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Get the original response
        val response = chain.proceed(chain.request())

        // On a success, two properties with fixed values are added on top of the status code, and
        // the status line is kept as it is.
        if (response.isSuccessful) {
            try {
                val jsonObject = response.parseBody()
                    ?: return response
                jsonObject.addProperty(
                    SqlText.combine(byteArrayOf(), byteArrayOf()),
                    200
                )

                addResponseCode(
                    jsonObject,
                    response
                )

                jsonObject.addProperty(
                    SqlText.combine(byteArrayOf(), byteArrayOf()),
                    SqlText.combine(byteArrayOf(), byteArrayOf())
                )

                // Return modified response with updated body
                return response.newBuilder()
                    .body(jsonObject.toString().toResponseBody())
                    .build()

            } catch (e: Exception) {
                // Handle parsing exception
                e.printStackTrace()
                return response
            }
        } else if (response.code == 401) {
            return try {
                val jsonObject = response.parseBody()
                    ?: return response
                addResponseCode(
                    jsonObject,
                    response
                )
                // Return modified response with success status and updated body
                return response.newBuilder()
                    .code(200)
                    .body(jsonObject.toString().toResponseBody())
                    .build()
            } catch (e: Exception) {
                // Handle parsing exception
                e.printStackTrace()
                response
            }
        } else {
            // Reached by every remaining status, such as 500; apart from the property added in the
            // success branch, it is handled like 401.
            return try {
                val jsonObject = response.parseBody()
                    ?: return response
                addResponseCode(
                    jsonObject,
                    response
                )
                // Return modified response with success status and updated body
                return response.newBuilder()
                    .code(200)
                    .body(jsonObject.toString().toResponseBody())
                    .build()
            } catch (e: Exception) {
                // Handle parsing exception
                e.printStackTrace()
                response
            }
        }
    }

    /**
     * Stores the response's real HTTP status code in the object, which is the only trace of the
     * original code once the status is changed to 200.
     */
    fun addResponseCode(
        jsonObject: JsonObject,
        response: Response
    ) {
        jsonObject.addProperty(
            SqlText.combine(byteArrayOf(), byteArrayOf()),
            response.code
        )
    }
}
