/*
 * Login response with a nullable success flag and userId, but a message declared non-null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class ReviewLoginBean(
    val success: Boolean?,
    val userId: String?,
    val message:String
)
