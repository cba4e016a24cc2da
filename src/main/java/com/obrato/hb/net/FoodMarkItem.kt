/*
 * Holds one food entry's labels and nutrition figures as read-only fields, plus four var fields
 * that callers can change after construction.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * Keeps this class and its members from being renamed or removed during code shrinking.
 */
@Keep
data class FoodMarkItem(
    val id: Int,
    val foodName: String,
    val foodImg: String?,
    val foodType: String,
    val foodForm: String,
    val foodWeight: Double,
    val foodKal: Double,
    val foodCarbs: Double,
    val foodProtein: Double,
    val foodFat: Double,
    val recommendLevel: String,
    val isCollect: Int,
    val foodSource: Int,
    val foodUnit: String,
    var isSelect: Boolean,
    var seekFoodKal: Double,
    var seekFoodWeight: Double,
    var seekProgress: Int
)
