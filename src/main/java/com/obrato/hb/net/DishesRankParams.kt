/*
 * Wraps a single tag string in an immutable data class.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class DishesRankParams(val tag:String)
