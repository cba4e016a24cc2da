/*
 * Carries an app's name, package and version; @Keep keeps its fields from being renamed when the
 * code is shrunk.
 */
package cn.solroto.api.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppBatchItem(
    val app_name: String,
    val package_name: String,
    val version_name: String,
    val version_code: Int
) : Serializable
