/*
 * Keeps a balance string, a coin count and an expiry date in an MMKV-backed preference store, and
 * wraps the server's gift-receiving endpoint in several call shapes. Every gift call builds an
 * HBReceiveGiftParam and sends it through sendReceiveGift inside ApiRequest.request, which repeats
 * the request while the server answers code 4030037. When no data list comes back, the server
 * message is shown through TipManager, and most variants dismiss the tip when that message is
 * empty. The user is refreshed through UserManager whether the call succeeded or not. The
 * preference properties read and write through getter and getEditor, which both resolve the lazily
 * created MMKV instance.
 */
package app.health

import android.content.SharedPreferences
import app.cache.config.PrefsProvider
import app.cache.config.prefProperty
import app.calendar2.BalanceFormatter
import app.calendar2.TipManager
import app.net.client.ApiRequest
import welreTo.AppSetup
import app.verify.VerifyManager
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HBGetWithDrawConfigParam
import com.obrato.hb.net.HBReceiveGiftBean
import com.obrato.hb.net.HBReceiveGiftParam
import com.obrato.hb.net.HBWithdrawConfig
import com.tencent.mmkv.MMKV
import datetime.parseDateMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

object HongBaoManager: PrefsProvider {
    /**
     * Stored as a string, and getHongBaoText passes it to BalanceFormatter for display.
     */
    var hongBao by prefProperty("hong_bao", "0")
    var coin by prefProperty("coin", 0)
    var redExpireDate by prefProperty("red_expire_date", "")

    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * MMKV.initialize runs inside the same lazy block as mmkvWithID, so the first preference
     * access initializes the library before the instance is opened, and Kotlin's default
     * synchronized lazy runs this only once.
     */
    private val cacheLazy = lazy {
        MMKV.initialize(AppSetup.application)
        MMKV.mmkvWithID("hb_balance_cache")
    }

    fun getExpireHint(): String {
        // Integer division by 3,600,000 truncates, so 5,400,000 ms remaining gives "1小时后过期". A
        // difference of zero or less gives an empty string.
        val diff = parseDateMillis(redExpireDate) - System.currentTimeMillis()
        return if (diff > 0) "${diff / (1000 * 60 * 60)}小时后过期" else ""
    }
    /**
     * This wrapper and the ones after it only fix the giftType passed to queryGiftValues. The
     * wrappers that take appType pass it on as giftLotteryType.
     */
    suspend fun queryCoinGift(verifyInfo: VerifyManager.VerifyResult?) =
        queryGiftValues(verifyInfo, 1002)

    suspend fun queryRedPacketGift(verifyInfo: VerifyManager.VerifyResult?) =
        queryGiftValues(verifyInfo, 1008)

    suspend fun queryGiftTypeOne(verifyInfo: VerifyManager.VerifyResult?, appType: Int) =
        queryGiftValues(verifyInfo, 1000, appType)

    suspend fun queryGiftTypeTwo(verifyInfo: VerifyManager.VerifyResult?, appType: Int) =
        queryGiftValues(verifyInfo, 1001, appType)

    suspend fun queryGiftTypeTwenty(verifyInfo: VerifyManager.VerifyResult?, appType: Int) =
        queryGiftValues(verifyInfo, 20, appType)

    suspend fun queryGiftTypeFromServer(verifyInfo: VerifyManager.VerifyResult?) =
        queryGiftValues(verifyInfo, 1010)

    suspend fun fetchWithdrawConfigs(): List<HBWithdrawConfig> {
        // The result is an empty list when the request returns null, data is null, or
        // withDrawConfigs is null. Any userInfo in the data is saved as a side effect.
        return ApiRequest.request {
            ApiRequest.service.getWithdrawConfig(HBGetWithDrawConfigParam.hb)
        }?.data?.let { d ->
            d.userInfo?.let { UserManager.saveUserInfo(it) }
            d.withDrawConfigs
        } ?: emptyList()
    }

    /** 提交奖励 */
    suspend fun receiveGifts(
        verifyInfo: VerifyManager.VerifyResult?,
        giftType: Int? = null,
        giftLotteryType: Int? = null,
        giftValue: Int? = null,
        id: Int? = null,
        targetUserId: Int? = null,
        questionId: Int? = null
    ): List<HBReceiveGiftBean>? {
        val resp = ApiRequest.request {
            sendReceiveGift(
                HBReceiveGiftParam.create(
                    verifyInfo = verifyInfo,
                    giftType = giftType,
                    giftLotteryType = giftLotteryType,
                    id = id,
                    giftValue = giftValue,
                    targetUserId = targetUserId,
                    questionId = questionId
                )
            )
        }
        val gifts = resp?.data
        // Only a missing data list triggers the tip. An empty but present list is returned
        // silently.
        if (gifts == null) {
            resp?.message?.takeIf { it.isNotEmpty() }?.let(TipManager::show) ?: TipManager.dismiss()
        }
        // Runs after every outcome, including a failed request.
        UserManager.syncFullUser()
        return gifts
    }

    /** 统一调用，返回 giftType 为 4 与 1 的奖励值(各取第一条匹配记录) */
    suspend fun queryGiftValues(
        verifyInfo: VerifyManager.VerifyResult?,
        giftType: Int,
        giftLotteryType: Int? = 0,
        id: Int? = null,
        giftValue: Int? = null,
        luckId: Int? = null,
    ): Pair<Double?, Double?> {
        val resp = ApiRequest.request {
            sendReceiveGift(
                HBReceiveGiftParam.create(
                    verifyInfo = verifyInfo,
                    giftType = giftType,
                    giftLotteryType = giftLotteryType,
                    id = id,
                    giftValue = giftValue,
                    luckId = luckId
                )
            )
        }
        val list = resp?.data
        if (list == null) {
            val msg = resp?.message.orEmpty()
            if (msg.isNotEmpty()) TipManager.show(msg) else TipManager.dismiss()
        }
        // 无论成功失败都刷新用户信息
        UserManager.fetchFullUser()
        // If list is [{giftType 1, 3.0}, {giftType 4, 10.0}, {giftType 4, 20.0}], total is 10.0
        // and remain is 3.0. Either value is null when list is null or has no matching entry.
        val total = list?.firstOrNull { it.giftType == 4 }?.giftValue
        val remain = list?.firstOrNull { it.giftType == 1 }?.giftValue
        return total to remain
    }

    /** 看完广告领取奖励（如解锁菜谱 foodId），返回奖励列表 */
    suspend fun receiveGift(verifyInfo: VerifyManager.VerifyResult?, taskType: Int, foodId: Int? = null): List<HBReceiveGiftBean>? {
        val resp = ApiRequest.request { sendReceiveGift(HBReceiveGiftParam.create(verifyInfo, taskType, recipeId = foodId)) }
        // Unlike the other variants, an empty or missing message leaves the current tip in place.
        if (resp?.data == null) resp?.message?.takeIf { it.isNotEmpty() }?.let(TipManager::show)
        UserManager.fetchFullUser()
        return resp?.data
    }

    /** 直接拿到完整 payload 列表 */
    suspend fun fetchGiftBeans(
        verifyInfo: VerifyManager.VerifyResult?,
        giftType: Int,
        giftLotteryType: Int? = 0,
        id: Int? = null,
        giftValue: Int? = null,
        luckId: Int? = null,
        sceneId: Int? = null,
    ): List<HBReceiveGiftBean>? {
        // The sceneId argument is sent as the param's taskId field.
        val resp = ApiRequest.request {
            sendReceiveGift(
                HBReceiveGiftParam.create(
                    verifyInfo = verifyInfo,
                    giftType = giftType,
                    giftLotteryType = giftLotteryType,
                    id = id,
                    giftValue = giftValue,
                    luckId = luckId,
                    taskId = sceneId
                )
            )
        }
        if (resp?.data == null) {
            val msg = resp?.message.orEmpty()
            if (msg.isNotEmpty()) TipManager.show(msg) else TipManager.dismiss()
        }
        // 无论成功失败都刷新用户信息
        UserManager.fetchFullUser()
        return resp?.data
    }

    /**
     * Sends giftType 4 with id 1 and returns the giftType-1 value truncated to Int, so 2.9 becomes
     * 2. The result is 0 when that value is absent.
     */
    suspend fun queryGiftCount(verifyInfo: VerifyManager.VerifyResult?, giftLotteryType: Int): Int =
        queryGiftValues(verifyInfo, 4, giftLotteryType, 1).second?.toInt() ?: 0

    /** 仅拿“次数” */
    suspend fun queryGiftCountByType(giftLotteryType: Int): Int =
        queryGiftValues(null, 4, giftLotteryType).second?.toInt() ?: 0

    /**
     * Follows the same pattern as queryGiftCount, with a different giftType and no id.
     */
    suspend fun queryGiftCountLimit(verifyInfo: VerifyManager.VerifyResult?): Int =
        queryGiftValues(verifyInfo, 999999).second?.toInt() ?: 0

    fun getCache(): MMKV = cacheLazy.value

    fun getHongBaoText(): String = BalanceFormatter.formatBalance(hongBao)

    /**
     * The MMKV instance serves as the SharedPreferences, and the next override returns it as the
     * Editor too.
     */
    override fun getter(): SharedPreferences = getCache()

    override fun getEditor(): SharedPreferences.Editor = getCache()


    /**
     * 发送领取请求到服务器，返回码为 4030037 时每次请求后依次等待 1~4 秒，最多请求 4 次
     */
    suspend fun sendReceiveGift(giftRequest: HBReceiveGiftParam): HBApiRes<List<HBReceiveGiftBean>> {
        // The attempt counter drives both the delay length and the stop condition.
        var attempt = 0
        val totalRetries = 4

        while (true) {
            val result = ApiRequest.service.receiveGift(giftRequest)

            when (result.code) {
                4030037 -> {
                    // The delay grows by one second per attempt: 1000, 2000, 3000 and then 4000
                    // ms. After the fourth delay attempt reaches 4 and the fourth response is
                    // returned, so the waits add up to 10 seconds.
                    val delayTime = 1000L * (attempt + 1)
                    delay(delayTime)
                    attempt++
                    if (attempt < totalRetries) {
                        continue
                    } else {
                        return result
                    }
                }
                else -> {
                    // Any other code, success or failure, is returned at once without a retry.
                    return result
                }
            }
        }
    }


}
