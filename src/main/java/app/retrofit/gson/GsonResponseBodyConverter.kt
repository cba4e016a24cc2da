/*
 * Reads the whole response body into a byte array, decodes it with the platform default charset,
 * and parses that string with the type's Gson adapter.
 */
package app.retrofit.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter

internal class GsonResponseBodyConverter<T>(val gson: Gson, val adapter: TypeAdapter<T?>, val compress: Boolean) : Converter<ResponseBody, T?> {

    override fun convert(responseBody: ResponseBody): T? {
        return responseBody.bytes().let { String(it) }.let {
            adapter.fromJson(it)
        }
    }
}
