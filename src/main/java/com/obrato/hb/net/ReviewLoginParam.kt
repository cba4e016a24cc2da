/*
 * Login request body carrying a username and a password, both non-null strings.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class ReviewLoginParam(val username: String, val password: String)
