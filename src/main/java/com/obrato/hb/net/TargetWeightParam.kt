/*
 * All properties are var with defaults, so an empty TargetWeightParam() can be filled step by
 * step; isEditMode stays false until set.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class TargetWeightParam(
    var latestWeight: Double? = null,
    var targetWeight: Double? = null,
    var targetType: Int? = null,
    var keepWeight: Double? = null,
    var targetEndDate: String? = null,
    var reason: String? = null,
    var remark: String? = null,
    var confidenceNum: Int? = null,
    var isEditMode: Boolean = false
)
