/*
 * Wraps one required integer group number in a kept data class.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class OnlineQuestionParam(
    val groupNum: Int
)
