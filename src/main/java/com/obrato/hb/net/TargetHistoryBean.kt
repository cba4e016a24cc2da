/*
 * Target record with a required Int id; every other property, the date strings included, may be
 * null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class TargetHistoryBean(
    val id: Int,
    val targetType: Int?,
    val latestWeight: Double?,
    val targetWeight: Double?,
    val abandon: Int?,
    val targetStartDate: String?,
    val targetEndDate: String?,
    val targetCompleteDate: String?
)
