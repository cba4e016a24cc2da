/*
 * Carries only one required task point id, with no other fields.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class TargetDetailParam(
    // 任务点id
    val id: Int
)
