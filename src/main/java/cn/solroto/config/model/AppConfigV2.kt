/*
 * Holds a url and an AppConfig.Switch that Gson reads from the url and switch keys; since every
 * parameter has a default, the class also gets a no-argument constructor.
 */
package cn.solroto.config.model

import com.google.gson.annotations.SerializedName
import codec.u4e281_2

data class AppConfigV2(@SerializedName("url") val url: String = "",
                            @SerializedName("switch")
                            val switch: AppConfig.Switch = AppConfig.Switch()) {
    override fun toString(): String {
        return u4e281_2.丨1(byteArrayOf(), byteArrayOf()) + url + u4e281_2.丨1(byteArrayOf(), byteArrayOf()) + switch + ")"
    }
}
