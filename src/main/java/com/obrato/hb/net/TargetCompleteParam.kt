/*
 * Names a task point by id; abandon is optional and defaults to null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class TargetCompleteParam(
    // 任务点id
    val id: Int,
    val abandon:Int? = null
)
