/*
 * Immutable holder pairing a user record with task and reward lists, both of type TaskInfoBean.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class WelfareInfoBean(
    val userInfo:HBFullUserBean,
    val taskInfos:List<TaskInfoBean>,
    val rewardInfos:List<TaskInfoBean>
)
