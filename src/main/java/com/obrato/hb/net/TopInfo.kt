/*
 * Describes one ranked user with points, level and gifts; topInfos nests more TopInfo entries of
 * the same shape, so entries can form a tree, while giftList is never null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class TopInfo(
    val userId: Long,
    val nickName: String?,
    val points: Int,
    val rank: Int,
    val appId: Int,
    val level: Int,
    val headImg: String?,
    val giftList: List<GiftInfo>,
    val topInfos: List<TopInfo>?
)
