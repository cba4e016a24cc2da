/*
 * User record whose every property is nullable, with healthInfo nesting a UserHealthInfoBean. The
 * first ten must be passed at construction, and the rest, from availableRed on, default to null
 * and may be left out.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HBFullUserBean(
    val userId: String?,
    val nickName: String?,
    val headImg: String?,
    val mobile: String?,
    val loginType: Int?,
    val memberFlag: Int?,
    val memberDays: Double?,
    val expireDate: String?,
    val expire: Int?,
    val healthInfo: UserHealthInfoBean?,
    val availableRed: String? = null,
    val availableGold: Int? = null,
    val redExpireDate: String? = null,
    val withdrawAmount: Double? = null,
    val raffleSurplus: Int? = null,
    val phonePiece: Int? = null,
    val rewardNum: Int? = null,
    val doublingNum: Int? = null,
    val totalEcpm: Double? = null,
    val bonus100YuanAccoun: Double? = null,
    val surplusDart: Int? = null,
    val dartScore: Int? = null,
    val drivingType: Int? = null,
    val subject: Int? = null,
    val type: Int? = null
)
