/*
 * One step's description plus an optional image URL that defaults to null.
 */
package com.obrato.hb.ui.home

data class StepBean(
    val stepDesc: String,
    val stepImgUrl: String? = null,
)
