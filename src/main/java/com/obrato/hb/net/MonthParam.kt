/*
 * Carries one month value, given as a string rather than a number.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class MonthParam(val month:String)
