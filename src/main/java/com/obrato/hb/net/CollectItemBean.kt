/*
 * Pairs a type string with one DrivingExamQuestion; neither field is nullable or defaulted.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class CollectItemBean(
    val type: String,//FOOD
    val questionInfo: DrivingExamQuestion,
)
