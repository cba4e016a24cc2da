/*
 * Holds a generic API response that Gson fills from the code, data and message keys, each
 * nullable, so a missing key leaves null instead of failing.
 */
package cn.solroto.config.model

import com.google.gson.annotations.SerializedName
import codec.u4e281_2

data class ApiRes<T>(@SerializedName("code") val code: Int?,
                        @SerializedName("data") val data: T?,
                        @SerializedName("message") val message: String?) {
    override fun toString(): String {
        // Each label comes from u4e281_2.丨1, and null fields print as "null".
        return u4e281_2.丨1(byteArrayOf(), byteArrayOf()) + code + u4e281_2.丨1(byteArrayOf(), byteArrayOf()) + data + u4e281_2.丨1(byteArrayOf(), byteArrayOf()) + message + ")"
    }
}
