/*
 * Holds accessToken, hashId and userId, each of which may be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HBUserBean(
    val accessToken: String?,
    val hashId: String?,
    val userId: String?
)
