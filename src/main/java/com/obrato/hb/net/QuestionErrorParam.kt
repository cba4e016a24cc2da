package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * 提交错误题目
 */
@Keep
data class QuestionErrorParam(
    val questionIds: List<Int>
)
