/*
 * Plugs Gson into Retrofit. For each request or response type Retrofit asks about, it fetches
 * Gson's TypeAdapter for that type and wraps it in the matching converter. The shared Gson
 * instance and the compress flag are passed along unchanged.
 */
package app.retrofit.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class GsonConverterFactory(val gson: Gson, val compress: Boolean) : Converter.Factory() {

    companion object {

        fun create(gson: Gson, compress: Boolean): GsonConverterFactory {
            return GsonConverterFactory(gson, compress)
        }
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        // The unchecked cast to a nullable Any adapter lets one factory serve every declared type;
        // it is erased at runtime, so correctness rests on Gson returning the adapter for exactly
        // this type.
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        return GsonRequestBodyConverter(gson, adapter, compress)
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        return GsonResponseBodyConverter(gson, adapter, compress)
    }
}
