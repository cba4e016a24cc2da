/*
 * Wraps one integer id in an immutable data class with value equality.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class DishesDetailParam(val id:Int)
