/*
 * Holds a request's url, method and data text, all nullable, and builds one from JSON through
 * fromJson.
 */
package cn.solroto.api.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class H5RequestBean(
    val url: String?,
    val method: String?,
    val data: String?
) : Serializable {
    companion object {
        fun fromJson(json: String): H5RequestBean? {
            return try {
                // Gson fills fields by matching key names.
                Gson().fromJson(json, object : TypeToken<H5RequestBean>() {}.type)
            } catch (e: Throwable) {
                // Any parse failure is printed and turned into a null return, so callers never see
                // an exception.
                e.printStackTrace()
                null
            }
        }
    }
}
