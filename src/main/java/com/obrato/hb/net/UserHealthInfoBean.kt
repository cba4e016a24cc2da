/*
 * Health record in which every property may be null, with a nested HealthRecipeRes. Only
 * keepWeight has a default, so the rest must be given at construction. HealthInfoBean below is
 * another name for this same type, not a separate class.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class UserHealthInfoBean(
    val sex: Int?,
    val age: Int?,
    val height: Double?,
    val latestWeight: Double?,
    val latestWeightTime: String?,
    val initWeight: Double?,
    val targetWeight: Double?,
    val targetId: Int?,
    val targetType: Int?,
    val targetComplete: Int?,
    val week: Int?,
    val duration: Int?,
    val abandon: Int?,
    val weightChange: Double?,
    val bmi: Double?,
    val fat: Double?,
    val recommendIntake: Double?,
    val dietIntake: Double?,
    val motionIntake: Double?,
    val healthRecipeInfo: HealthRecipeRes?,
    val keepWeight: Double? = null
)

/** The health info in the weekly report has the same form. */
typealias HealthInfoBean = UserHealthInfoBean
