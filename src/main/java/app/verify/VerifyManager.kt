/*
 * Runs an ad-backed verification for a position id and reports the outcome as a VerifyResult.
 * executeOnMain switches to the main thread, shows an optional loading view and calls execute.
 * execute may ask the validator to skip, then calls verify with the given id and, if that gives
 * neither success nor retry, once more with the fallback id. verify uses the ad's loaded and ready
 * state to choose between AdRouter.showSplashAd via runRequest and AdRouter.showFullscreenAd via
 * runFallbackRequest. Each run method suspends until an ad callback resumes it, filling one
 * VerifyResult on the way, and executeOnMain finally turns the result flags into at most one
 * onError message.
 */
package app.verify

import ad.router.AdRouter
import android.app.Activity
import android.view.View
import codec.SqlText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * 安全验证流程。
 *
 * - 可选地先由 validator 判定是否跳过验证
 * - 广告已加载时走 showSplashAd，未加载时走 showFullscreenAd
 * - 首次结果既未成功也未标记 retry 时，再用 fallback 验证一次
 */
class VerifyManager(
    /** 备用广告 ID，首次验证既未成功也未 retry 时使用 */
    private val fallback: String? = null,
    /** 日志回调 */
    private val logger: ((String) -> Unit)? = null,
    /** 返回 true 时跳过验证。 */
    private val validator: (suspend () -> Boolean)? = null,
    /** executeOnMain 结束后用于提示结果的回调 */
    private val onError: ((String) -> Unit)? = null
) {

    /**
     * Holds no instance state, so log can be called without a VerifyManager.
     */
    companion object {
        /** 将消息转交给 AdRouter.releaseAd。 */
        fun log(message: String) {
            AdRouter.releaseAd(message)
        }
    }

    /** 验证结果。 */
    data class VerifyResult(
        var success: Boolean = false,
        var score: Double? = null,
        var token: String? = null,
        var message: String? = null,
        var code: Int? = null,
        var threshold: Double? = null,
        /** 由 validator 判定跳过验证 */
        var cancelled: Boolean = false,
        /** 无法执行验证（ID 为空、广告未就绪或展示出错） */
        var blocked: Boolean = false,
        var retry: Boolean = false
    )

    /**
     * 执行验证：可选跳过检查、验证、必要时用 fallback 再验证，并输出日志。
     *
     * @param activity 用于展示广告的 Activity
     * @param posId 广告 position id
     * @param skipCheck 是否先询问 validator 以跳过验证
     */
    private suspend fun execute(activity: Activity, posId: String, skipCheck: Boolean): VerifyResult {
        /**
         * Every logger call uses a safe call, so with a null logger the whole flow runs silently.
         */
        logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()) + posId)

        /**
         * The validator is asked only when skipCheck is true, and a null validator counts as
         * false, so verification goes ahead.
         */
        if (skipCheck) {
            val shouldSkip = validator?.invoke() ?: false
            if (shouldSkip) {
                logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()))
                // A cancelled result never reaches verify, and success stays false.
                return VerifyResult(success = false, cancelled = true)
            }
        }

        logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()) + posId)
        val first = verify(activity, posId)
        /**
         * A closed ad sets retry and so ends the flow without a fallback. Only a result with both
         * flags false goes on. For example, a loaded but not ready ad gives blocked with success
         * false and retry false, so the fallback id is tried next.
         */
        if (first.success || first.retry) return first
        // fallback 为 null 时 verify 会返回 blocked 结果
        logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()) + fallback)
        /**
         * The fallback result is returned as it is, with no third attempt, even if the fallback id
         * is the same as posId.
         */
        return verify(activity, fallback)
    }

    /**
     * 对单个广告 ID 执行验证：已加载且就绪时走 runRequest，已加载未就绪时标记 blocked，未加载时走 runFallbackRequest。
     */
    private suspend fun verify(activity: Activity, posId: String?): VerifyResult {
        // Returns before AdRouter is touched. After this check posId is smart-cast to a non-null
        // String for the calls below.
        if (posId.isNullOrBlank()) {
            val result = VerifyResult()
            logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()) + posId)
            result.blocked = true
            return result
        }

        val adRouter = AdRouter

        if (adRouter.isAdLoaded(posId)) {
            logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()) + posId + SqlText.decode(byteArrayOf(), byteArrayOf()))
            if (adRouter.isAdReady(posId)) {
                logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()) + posId)
                return runRequest(activity, posId, logger)
            }
            logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()) + posId)
            val result = VerifyResult()
            result.blocked = true
            return result
        }

        logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()) + posId + SqlText.decode(byteArrayOf(), byteArrayOf()))
        // Not loaded is the only case routed to showFullscreenAd, whose onError and onLoaded
        // callbacks cover the load step itself.
        return runFallbackRequest(activity, posId, logger)
    }

    /** 通过 showSplashAd 执行验证并挂起等待结果。 */
    private suspend fun runRequest(
        activity: Activity,
        posId: String,
        logger: ((String) -> Unit)?
    ): VerifyResult {
        // Created outside the suspension so the callbacks can mutate it. The catch block returns
        // this same object with whatever fields were set before the failure.
        val result = VerifyResult()
        return try {
            // The resume helper checks isActive, so a second callback, or one that arrives after
            // cancellation, is ignored instead of resuming the continuation twice.
            suspendCancellableCoroutine<VerifyResult> { cont ->
                fun resume(value: VerifyResult) { if (cont.isActive) cont.resume(value) }

                // Only onClosed resumes here. A reward sets its fields first, so reward then close
                // returns success true and retry true, and execute stops at its first check.
                AdRouter.showSplashAd(activity, posId,
                    { logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf())) },
                    onShowed = { logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf())) },
                    onClosed = {
                        logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()))
                        result.retry = true
                        resume(result)
                    },
                    onReward = {
                        val data: Map<String, Any?> = this
                        val score = data[SqlText.decode(byteArrayOf(), byteArrayOf())] as Double
                        val token = data[SqlText.decode(byteArrayOf(), byteArrayOf())] as? String ?: ""
                        val message = data[SqlText.decode(byteArrayOf(), byteArrayOf())] as? String ?: ""
                        val code = data[SqlText.decode(byteArrayOf(), byteArrayOf())] as? Int
                        val threshold = data[SqlText.decode(byteArrayOf(), byteArrayOf())] as? Double
                        logger?.invoke(
                            SqlText.decode(byteArrayOf(), byteArrayOf()) + score +
                                SqlText.decode(byteArrayOf(), byteArrayOf()) + token +
                                SqlText.decode(byteArrayOf(), byteArrayOf()) + message +
                                SqlText.decode(byteArrayOf(), byteArrayOf()) + code +
                                SqlText.decode(byteArrayOf(), byteArrayOf()) + threshold
                        )
                        result.success = true
                        result.score = score
                        result.token = token
                        result.message = message
                        result.code = code
                        result.threshold = threshold
                    }
                )
            }
        } catch (e: Throwable) {
            // Also catches the CancellationException thrown when the waiting coroutine is
            // cancelled, returning the partly filled result instead of rethrowing.
            e.printStackTrace()
            logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()) + e.message)
            result
        }
    }

    /** 通过 showFullscreenAd 执行验证并挂起等待结果。 */
    private suspend fun runFallbackRequest(
        activity: Activity,
        posId: String,
        logger: ((String) -> Unit)?
    ): VerifyResult {
        // The same shared-result pattern as runRequest, but a failed load adds a blocked exit
        // through onError.
        val result = VerifyResult()
        return try {
            suspendCancellableCoroutine<VerifyResult> { cont ->
                fun resume(value: VerifyResult) { if (cont.isActive) cont.resume(value) }

                // onError and onClosed are the two callbacks that resume. onComplete only fills
                // fields, so its success is returned when the ad is closed, together with retry
                // true.
                AdRouter.showFullscreenAd(activity, posId,
                    onError = {
                        logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()))
                        result.blocked = true
                        resume(result)
                    },
                    onLoaded = { logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf())) },
                    onShowed = { logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf())) },
                    onClosed = {
                        logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()))
                        result.retry = true
                        resume(result)
                    },
                    onComplete = {
                        val data: Map<String, Any?> = this
                        val score = data[SqlText.decode(byteArrayOf(), byteArrayOf())] as Double
                        val token = data[SqlText.decode(byteArrayOf(), byteArrayOf())] as? String ?: ""
                        val message = data[SqlText.decode(byteArrayOf(), byteArrayOf())] as? String ?: ""
                        val code = data[SqlText.decode(byteArrayOf(), byteArrayOf())] as? Int
                        val threshold = data[SqlText.decode(byteArrayOf(), byteArrayOf())] as? Double
                        logger?.invoke(
                            SqlText.decode(byteArrayOf(), byteArrayOf()) + score +
                                SqlText.decode(byteArrayOf(), byteArrayOf()) + token +
                                SqlText.decode(byteArrayOf(), byteArrayOf()) + message +
                                SqlText.decode(byteArrayOf(), byteArrayOf()) + code +
                                SqlText.decode(byteArrayOf(), byteArrayOf()) + threshold
                        )
                        result.success = true
                        result.score = score
                        result.token = token
                        result.message = message
                        result.code = code
                        result.threshold = threshold
                    }
                )
            }
        } catch (e: Throwable) {
            // Unlike runRequest, this logs before printing the stack trace. Otherwise the failure
            // is handled the same way and the partial result is returned.
            logger?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()) + e.message)
            e.printStackTrace()
            result
        }
    }

    /** 在主线程执行验证，验证期间显示 loadingView；showLoading 为 true 时按结果触发 onError。 */
    suspend fun executeOnMain(
        activity: Activity,
        posId: String,
        loadingView: View? = null,
        skipCheck: Boolean,
        showLoading: Boolean = true
    ): VerifyResult = withContext(Dispatchers.Main) {
        // Runs on Dispatchers.Main, so these visibility changes happen on the UI thread. The view
        // stays visible across the whole execute call, including a fallback attempt.
        loadingView?.visibility = View.VISIBLE
        val result = execute(activity, posId, skipCheck)
        loadingView?.visibility = View.GONE

        // Branch order matters: cancelled is checked before blocked, and blocked before !success,
        // so only one message fires. A retry-only result, with success false, falls into the last
        // branch, while a successful result triggers nothing.
        if (showLoading) {
            when {
                result.cancelled -> onError?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()))
                result.blocked -> onError?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()))
                !result.success -> onError?.invoke(SqlText.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        // The result is returned whether or not showLoading let onError run.
        result
    }
}
