/*
 * Keeps the signed-in user's session and profile in one singleton. Login fields and health metrics
 * are saved through prefProperty delegates on an MMKV store, while wallet and game counters live
 * only in memory. saveUserInfo copies a full user response into the stored fields, the in-memory
 * counters and HongBaoManager. register stores the access token and sends it to AppSettings as a
 * Bearer Authorization header. ensureLoggedIn runs one login at a time behind a mutex and retries
 * register with growing delays.
 */
package app.health

import android.content.SharedPreferences
import app.analytics2.AppSettings
import app.cache.config.PrefProperty
import app.cache.config.PrefsProvider
import app.cache.config.prefProperty
import app.net.client.ApiRequest
import app.text2.doubleOrZero
import app.text2.intOrZero
import com.obrato.hb.net.GoodsPayParam
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HBBindWechatParam
import com.obrato.hb.net.HBFullUserBean
import com.obrato.hb.net.HBUserBean
import com.obrato.hb.net.HealthNewUserBean
import com.obrato.hb.net.OrderInfoBean
import com.obrato.hb.net.PayParam
import com.obrato.hb.net.ReviewLoginBean
import com.obrato.hb.net.ReviewLoginParam
import com.obrato.hb.net.UserHealthInfoBean
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object UserManager : PrefsProvider {

    /**
     * The MMKV store is created lazily by UserStoreFactory on first access; getter and getEditor
     * both return this one instance, so every prefProperty delegate reads and writes the same
     * store.
     */
    private val cache: MMKV by lazy { UserStoreFactory() }
    override fun getter(): SharedPreferences = cache
    override fun getEditor(): SharedPreferences.Editor = cache

    /**
     * Makes concurrent ensureLoggedIn callers run one after another, so a waiting caller sees the
     * token the previous caller saved instead of registering again.
     */
    private val loginMutex = Mutex()

    /**
     * Each PrefProperty pairs a storage key with the default returned when the key is absent;
     * changing a key string makes previously saved values unreadable under the new key.
     */
    private val hashIdPref: PrefProperty<String> = prefProperty("hash_id", "")
    private val userIdPref: PrefProperty<String> = prefProperty("user_id", "")
    private val avatarPref: PrefProperty<String> = prefProperty("user_avatar", "")
    private val nickNamePref: PrefProperty<String> = prefProperty("nick_name", "")
    private val accessTokenPref: PrefProperty<String> = prefProperty("access_token", "")
    private val headImgPref: PrefProperty<String> = prefProperty("headImg", "")
    private val loginTypePref: PrefProperty<Int> = prefProperty("loginType", 1)
    /**
     * A sex of -1 is also the fallback used by saveUserInfo and applyHealthInfo when no health
     * info is present.
     */
    private val healthSexPref: PrefProperty<Int> = prefProperty("health_sex", -1)
    private val healthAgePref: PrefProperty<Int> = prefProperty("health_age", 0)
    private val healthHeightPref: PrefProperty<Float> = prefProperty("health_height", 0f)
    private val healthWeightPref: PrefProperty<Float> = prefProperty("health_weight", 0f)
    private val healthBirthdayPref: PrefProperty<Int> = prefProperty("health_birthday", 0)
    private val isFirstInPref: PrefProperty<Boolean> = prefProperty("is_first_in", true)
    private val privacyModePref: PrefProperty<Boolean> = prefProperty("privacy_mode", false)
    private val showNewerDialogPref: PrefProperty<Boolean> = prefProperty("isShowNewerDialog", true)
    private val healthBpmPref: PrefProperty<Int> = prefProperty("health_bpm", 150)
    private val expirePref: PrefProperty<Int> = prefProperty("expire", 0)

    /**
     * These properties delegate to the PrefProperty fields above, so every assignment writes
     * through to the MMKV store and survives an app restart.
     */
    var hashId: String by hashIdPref
    var userId: String by userIdPref
    var avatar: String by avatarPref
    var nickName: String by nickNamePref
    var accessToken: String by accessTokenPref
    var headImg: String by headImgPref
    var loginType: Int by loginTypePref

    var healthSex: Int by healthSexPref
    var healthAge: Int by healthAgePref
    var healthHeight: Float by healthHeightPref
    var healthWeight: Float by healthWeightPref
    var healthBirthday: Int by healthBirthdayPref

    var isFirstIn: Boolean by isFirstInPref
    var privacyMode: Boolean by privacyModePref
    var isShowNewerDialog: Boolean by showNewerDialogPref
    var healthBPM: Int by healthBpmPref

    var expire: Int by expirePref

    /** 可提现金额 */
    var withdrawAmount: Double = 0.0

    /** 剩余抽奖次数 */
    var raffleSurplus: Int = 0

    /** 手机碎片 */
    var phonePiece: Int = 0

    /** 奖励数量 */
    var rewardNum: Int = 0

    /** 双倍卡 */
    var doublingNum: Int = 0

    /** 总ECPM */
    var totalEcpm: Double = 0.0

    /** 100元奖励金额 */
    var bonus100Yuan: Double = 0.0

    /** 飞镖次数余额 */
    var surplusDart: Int = 0

    /** 飞镖积分 */
    var dartScore: Int = 0

    /**
     * Held in memory only: it is null after a cold start until saveUserInfo runs, so until then
     * isMember is false and healthInfo is null.
     */
    var currentUser: HBFullUserBean? = null

    val healthInfo: UserHealthInfoBean?
        get() = currentUser?.healthInfo

    /** 第二种登录方式 */
    val isSecondLoginType: Boolean get() = loginType == 2

    /**
     * An empty string means no token; refreshLogin and bindPhoneFromUser clear the token by
     * setting it to empty.
     */
    val hasAccessToken: Boolean get() = accessToken.isNotEmpty()

    /**
     * Only a memberFlag of exactly 1 counts; a null user or any other value gives false.
     */
    val isMember: Boolean get() = currentUser?.memberFlag == 1

    /** 拉取用户信息并保存 */
    suspend fun syncFullUser() {
        // A null response or null data leaves all stored and in-memory values as they were; unlike
        // fetchFullUser, the result is not returned.
        val res = ApiRequest.request { ApiRequest.service.getUserInfo() }
        val user = res?.data
        if (user != null) {
            saveUserInfo(user)
        }
    }

    /**
     * 确保登录态：没有 accessToken 或强制时重试登录。
     */
    suspend fun ensureLoggedIn(force: Boolean = false): Boolean {
        return loginMutex.withLock {
            // Unless forced, an existing token skips the network entirely.
            if (!force && hasAccessToken) {
                // After a restart the stored token is sent again.
                AppSettings.putHeader("Authorization", "Bearer " + accessToken)
                return@withLock true
            }
            // register may run up to three times here; the result is true only if one attempt
            // returned a user.
            val res = retryWithBackoff { register() }
            return@withLock res != null
        }
    }

    /** 最多尝试 3 次，每次失败后等待时间递增 */
    private suspend fun <T> retryWithBackoff(
        block: suspend () -> T?
    ): T? {
        var attemptIndex = 1
        // attemptIndex takes the values 1, 2 and 3, so the waits are 2000, 4000 and 6000 ms; when
        // every attempt fails, the caller waits 12 seconds in total, counting the wait after the
        // last attempt, before getting null.
        while (attemptIndex < 4) {
            val result = block()
            if (result != null) {
                return result
            }
            delay(2000L * attemptIndex)
            attemptIndex += 1
        }
        return null
    }

    /** 拉取完整信息 */
    suspend fun fetchFullUser(): HBFullUserBean? {
        val res = ApiRequest.request { ApiRequest.service.getUserInfo() }
        val data = res?.data
        if (data != null) saveUserInfo(data)
        return data
    }

    fun saveUserInfo(data: HBFullUserBean) {
        // Every field is overwritten even when the response leaves it null, falling back to zero
        // or empty, so a partial response clears earlier values.
        loginType = data.loginType.intOrZero()
        nickName = data.nickName.orEmpty()
        avatar = data.headImg.orEmpty()
        userId = data.userId.orEmpty()
        headImg = data.headImg.orEmpty()

        // The same response also refreshes the red packet amount, coin count and expiry date held
        // by HongBaoManager.
        HongBaoManager.hongBao = data.availableRed.orEmpty()
        HongBaoManager.coin = data.availableGold.intOrZero()
        HongBaoManager.redExpireDate = data.redExpireDate.orEmpty()

        expire = data.expire ?: 0

        withdrawAmount = data.withdrawAmount.doubleOrZero()
        raffleSurplus = data.raffleSurplus.intOrZero()
        phonePiece = data.phonePiece.intOrZero()
        rewardNum = data.rewardNum.intOrZero()
        doublingNum = data.doublingNum ?: 0
        totalEcpm = data.totalEcpm.doubleOrZero()
        bonus100Yuan = data.bonus100YuanAccoun.doubleOrZero()
        surplusDart = data.surplusDart.intOrZero()
        dartScore = data.dartScore.intOrZero()

        currentUser = data

        // Height and weight become 0f when healthInfo is missing; healthBirthday is not written
        // here.
        healthSex = data.healthInfo?.sex ?: -1
        healthAge = data.healthInfo?.age ?: 0
        healthHeight = data.healthInfo?.height.doubleOrZero().toFloat()
        healthWeight = data.healthInfo?.latestWeight.doubleOrZero().toFloat()
    }

    fun applyHealthInfo(bean: HealthNewUserBean?) {
        // Only sex is applied; a null bean resets it to -1.
        healthSex = bean?.sex ?: -1
    }

    /** 拉取基础用户（注册/登录），失败时返回已保存的值 */
    suspend fun fetchBaseUser(): HBUserBean = register() ?: HBUserBean(accessToken, hashId, userId)

    /** 会话过期后重新登录：清掉旧 token 再注册 */
    suspend fun refreshLogin(): HBUserBean? {
        // The token is cleared first, so if register returns null, hasAccessToken stays false and
        // the next ensureLoggedIn registers again.
        accessToken = ""
        return register()
    }

    suspend fun register(): HBUserBean? {
        // register requires a session token from AppSettings; without one it returns null and does
        // not touch the Authorization header.
        if (AppSettings.getSessionToken().isEmpty()) {
            return null
        }

        // Any exception from the call is logged and treated as a null response, which lets
        // retryWithBackoff try again.
        val response = try {
            ApiRequest.service.register()
        } catch (e: Throwable) {
            e.printStackTrace();
            null
        }
        val user = response?.data
        // Only a response with data overwrites the stored token, hashId and userId; otherwise the
        // previous values remain.
        if (user != null) {
            accessToken = user.accessToken.orEmpty()
            hashId = user.hashId.orEmpty()
            userId = user.userId.orEmpty()
        }

        // The header is set whether or not the call succeeded, using whatever token is stored at
        // this point, which may be empty.
        AppSettings.putHeader(
            "Authorization",
            "Bearer " + accessToken
        )

        return response?.data
    }

    suspend fun requestGoodsPay(param: GoodsPayParam): HBApiRes<OrderInfoBean>? {
        // Any Throwable is logged and turned into null, so callers only need to check for null.
        return try {
            ApiRequest.request { ApiRequest.service.prepayGoods(param) }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    suspend fun reviewLogin(param: ReviewLoginParam): HBApiRes<ReviewLoginBean>? {
        return try {
            ApiRequest.request { ApiRequest.service.login(param) }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    suspend fun requestPayOrder(param: PayParam): HBApiRes<OrderInfoBean>? {
        return try {
            ApiRequest.request { ApiRequest.service.prepayMembership(param) }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Sends the string as the WeChat binding parameter and saves the returned data as the full
     * user; on an exception it returns a result with code -2, so callers never get null.
     */
    suspend fun requestWithParam(param: String): HBApiRes<Any> {
        return try {
            val res = ApiRequest.request { ApiRequest.service.bindWechat(HBBindWechatParam(param)) }
            val data = res?.data
            if (data != null) saveUserInfo(data)
            res as HBApiRes<Any>
        } catch (e: Throwable) {
            e.printStackTrace()
            HBApiRes(null, -2, null)
        }
    }

    suspend fun bindPhoneFromUser(): Boolean {
        // The mobile is read from the user held before this call.
        val userPhone = currentUser?.mobile.orEmpty()
        // The logOut result does not decide the re-registration: a non-empty mobile held
        // beforehand always clears the token and calls register.
        val res = ApiRequest.request { ApiRequest.service.logOut() }
        val data = res?.data
        val bound = userPhone.isNotEmpty()
        if (bound) {
            accessToken = ""
            register()
        }
        // The result is true only when the response data is exactly true; null or false give
        // false.
        return data == true
    }

    suspend fun checkRemoteFlag(): Boolean {
        val flag = try {
            val res = ApiRequest.request { ApiRequest.service.signOut() }
            // Any non-null data counts as true, whatever its value; a null response or an
            // exception gives false.
            res?.data != null
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
        return flag
    }

    fun buildTitle(
        drivingType: Int = currentUser?.drivingType.intOrZero(),
        subject: Int? = currentUser?.subject.intOrZero(),
        type: Int? = currentUser?.type.intOrZero()
    ): String {
        // The defaults read currentUser, and a null user gives 0 for each. For example,
        // drivingType 1, subject 4 and type 2 give "科目四/摩托车", while any drivingType other than 1
        // gives "学法减分" plus the suffix.
        if (drivingType == 1) {
            if (subject != null && subject == 1) {
                return "科目一" + vehicleSuffix(type)
            }
            if (subject != null && subject == 4) {
                return "科目四" + vehicleSuffix(type)
            }
        }
        return "学法减分" + vehicleSuffix(type)
    }

    fun vehicleSuffix(type: Int?): String {
        // A null or unlisted type, such as the 0 that comes from a missing user, gives an empty
        // suffix.
        return when (type) {
            1 -> "/小车"
            2 -> "/摩托车"
            3 -> "/客车"
            4 -> "/货车"
            else -> ""
        }
    }
}
