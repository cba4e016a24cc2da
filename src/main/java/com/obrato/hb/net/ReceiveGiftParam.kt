/*
 * Optional-field parameter object for receiving a gift, built directly or from a verification
 * result.
 */
package com.obrato.hb.net

import androidx.annotation.Keep
import app.verify.VerifyManager.VerifyResult

/**
 * 领取奖励
 */
@Keep
data class ReceiveGiftParam(
    val taskType: Int? = null,
    val taskId: Int? = null,
    val ecpm: Double? = null,
    val bizId: String? = null,
    val rewardSource: Int? = null,
    val encEcpmInfo: String? = null,
    val secretId: Int? = null,
    val usdChangeToRmbRate: Double? = null
) {
    companion object {

        /**
         * Copies score, token, message, code and threshold into ecpm, bizId, encEcpmInfo, secretId
         * and usdChangeToRmbRate; a null record leaves those five null but still sets taskType,
         * taskId and rewardSource.
         */
        fun createFromRecord(record: VerifyResult?, taskType: Int, taskId: Int?, type: Int?) = ReceiveGiftParam(
            taskType = taskType,
            taskId = taskId,
            ecpm = record?.score,
            bizId = record?.token,
            rewardSource = type,
            encEcpmInfo = record?.message,
            secretId = record?.code,
            usdChangeToRmbRate = record?.threshold
        )

    }

}
