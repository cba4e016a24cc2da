/*
 * Carries a single integer id as the parameter for a like.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class LikeParam(val id:Int)
