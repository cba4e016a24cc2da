/*
 * Pairs one step's name with its image; both are mutable and default to null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class StepListBean(
    // 步骤名
    var step: String? = null,
    // 步骤图
    var stepImg: String? = null,
)
