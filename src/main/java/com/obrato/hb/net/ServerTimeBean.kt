/*
 * Server time response holding one nullable recordTime, kept as an unparsed string.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class ServerTimeBean(
    val recordTime: String?
)
