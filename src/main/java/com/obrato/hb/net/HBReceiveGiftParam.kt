package com.obrato.hb.net

import androidx.annotation.Keep
import app.verify.VerifyManager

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
    val recipeId: Int? = null
) {
    companion object Factory{
        fun create(verifyResult: VerifyManager.VerifyResult?, taskType: Int?, taskId: Int?, rewardSource: Int?, childType: Int? = null, multiple: Int? = null, doneNum: Int? = null, recipeId: Int? = null): HBReceiveGiftParam {
            // Arguments are positional: verifyResult's score, token, message, code and threshold
            // fill ecpm, bizId, encEcpmInfo, secretId and usdChangeToRmbRate. A null verifyResult
            // leaves all five null, and userInviteId is always null here.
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
                recipeId ?:null
            )
        }
    }
}
