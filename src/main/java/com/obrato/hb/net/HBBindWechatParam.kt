/*
 * Carries one non-null code string; @Keep keeps its field name intact.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HBBindWechatParam(val code: String)
