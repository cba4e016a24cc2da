/*
 * Carries the nullable fields udid, bucket_id, activation_time, market_code and the risk results;
 * @Keep preserves them under shrinking.
 */
package cn.solroto.api.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RegisterBean(
    val udid: String?,
    val bucket_id: String?,
    val activation_time: String?,
    val market_code: String?,
    val risk_level: Int?,
    val risk_advice: String?,
    val risk_score: Int?,
    val risk_tags: String?
) : Serializable
