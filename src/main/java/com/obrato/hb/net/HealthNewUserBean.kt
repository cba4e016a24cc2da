/*
 * Carries a new user's body profile; every field is nullable, so any may be absent.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HealthNewUserBean(
    val sex: Int?,
    val height: Double?,
    val weight: Double?,
    val targetWeight: Double?,
    val birthday: Int?,
    val recordTime: String?,
)
