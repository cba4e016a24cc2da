/*
 * Request parameter selecting inspire tasks by a non-null integer taskType.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * 获取激励任务的请求参数
 */
@Keep
data class Qz2GetInspireTaskParam(
    val taskType: Int,
) {
    /**
     * Shared preset instance with taskType 1.
     */
    companion object {
        //新人奖励任务类型
        val typeNewerReward = Qz2GetInspireTaskParam(1)
    }
}
