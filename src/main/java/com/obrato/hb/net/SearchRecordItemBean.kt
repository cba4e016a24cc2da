/*
 * One search record with its keyword, createTime string and DrivingExamQuestion list; Java
 * serialization of it succeeds only if those questions are serializable too.
 */
package com.obrato.hb.net

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SearchRecordItemBean(
    val keyword: String,
    val createTime: String,
    val questionList: List<DrivingExamQuestion>
): Serializable
