/*
 * Bundles a nullable integer flag, a user bean and a withdraw config list.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HBGetWithDrawConfigBean(
    val enableWithDraw: Int?,
    val userInfo: HBFullUserBean?,
    val withDrawConfigs: List<HBWithdrawConfig>?
)
