/*
 * Carries one answer report; the companion's create builds it from a VerifyManager.VerifyResult
 * and a boolean correctness flag.
 */
package com.obrato.hb.net

import androidx.annotation.Keep
import app.verify.VerifyManager

@Keep
data class ReportAnswerParam(
    val ecpm: Double?,
    val bizId: String?,
    val correc: Int,
    val gameMode: Int? = 0,
    val encEcpmInfo: String?,
    val secretId: Int?,
    val usdChangeToRmbRate: Double?
) {
    companion object {
        /**
         * A null verifyResult leaves ecpm, bizId, encEcpmInfo, secretId and usdChangeToRmbRate all
         * null; correct true becomes correc 1 and false becomes 0, while gameMode passes through
         * unchanged.
         */
        fun create(verifyResult: VerifyManager.VerifyResult?, correct: Boolean, gameMode: Int? = 0): ReportAnswerParam {
            return ReportAnswerParam(
                ecpm = verifyResult?.score,
                bizId = verifyResult?.token,
                correc = if (correct) 1 else 0,
                gameMode = gameMode,
                encEcpmInfo = verifyResult?.message,
                secretId = verifyResult?.code,
                usdChangeToRmbRate = verifyResult?.threshold
            )
        }
    }
}
