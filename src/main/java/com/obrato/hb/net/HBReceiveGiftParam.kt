/*
 * Holds nullable request parameters, all of them optional. The Factory builds one from a
 * VerifyManager.VerifyResult plus task and gift fields passed by the caller. A null verify result
 * leaves the five verification-derived fields null, while every other argument passes through
 * unchanged.
 */
package com.obrato.hb.net

import androidx.annotation.Keep
import app.verify.VerifyManager

/**
 * Keep stops code shrinking from removing or renaming this class, so its property names stay as
 * written.
 */
@Keep
data class HBReceiveGiftParam(
    val ecpm: Double?,
    val bizId: String?,
    val taskType: Int?,
    val taskId: Int?,
    val rewardSource: Int? = null,
    val encEcpmInfo: String?,
    val secretId: Int?,
    val usdChangeToRmbRate: Double?,
    val childType: Int?,
    val multiple: Int?,
    val userInviteId: Int? = null,
    val doneNum: Int? = null,
    val recipeId: Int? = null,
    val giftType: Int? = null,
    val giftLotteryType: Int? = null,
    val id: Int? = null,
    val giftValue: Int? = null,
    val targetUserId: Int? = null,
    val questionId: Int? = null,
    val luckId: Int? = null
) {
    companion object Factory{
        fun create(verifyInfo: VerifyManager.VerifyResult?, taskType: Int? = null, taskId: Int? = null, rewardSource: Int? = null, childType: Int? = null, multiple: Int? = null, doneNum: Int? = null, recipeId: Int? = null,
                   giftType: Int? = null, giftLotteryType: Int? = null, id: Int? = null, giftValue: Int? = null, targetUserId: Int? = null, questionId: Int? = null, luckId: Int? = null): HBReceiveGiftParam {
            val verifyResult = verifyInfo
            // The mapping is positional: score fills ecpm, token fills bizId, message fills
            // encEcpmInfo, code fills secretId and threshold fills usdChangeToRmbRate.
            // userInviteId is always passed as null here.
            return HBReceiveGiftParam(
                verifyResult?.score,
                verifyResult?.token,
                taskType,
                taskId,
                rewardSource,
                verifyResult?.message,
                verifyResult?.code,
                verifyResult?.threshold,
                childType ?: null,
                multiple,
                null,
                doneNum,
                recipeId ?:null,
                giftType, giftLotteryType, id, giftValue, targetUserId, questionId, luckId
            )
        }
    }
}
