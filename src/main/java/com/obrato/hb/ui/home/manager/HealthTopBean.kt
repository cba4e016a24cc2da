/*
 * Holds the BMR text and three tips that HealthManagerTopBinder shows in the header.
 */
package com.obrato.hb.ui.home.manager

import androidx.annotation.Keep

@Keep
data class HealthTopBean(
    val bmr: String,
    val tip1: String,
    val tip2: String,
    val tip3: String,

    )
