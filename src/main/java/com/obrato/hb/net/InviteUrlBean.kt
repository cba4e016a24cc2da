/*
 * Wraps a single non-null invite URL string.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class InviteUrlBean(
    val inviteUrl: String
)
