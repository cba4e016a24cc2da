/*
 * Wraps the AnyThink rewarded-video SDK in two ways of serving ads, each reporting its lifecycle
 * to AdTracker. addPlacement registers an auto-load placement and stores a tracking id for it in
 * loadedPlacements. autoLoadListener and the showAd callbacks later look that id up again, so
 * events for one placement share a single id. loadAd instead creates a one-off ad with its own id,
 * shows it as soon as it loads, and never touches the map. init must hand autoLoadListener to the
 * SDK for auto-load results to be tracked.
 */
package ad.nativeslot

import android.app.Activity
import android.content.Context
import app.track.AdEventType
import app.track.AdTracker
import app.track.Logger
import codec.CipherFacade
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDKUtils
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.quatatec.ad.MadSdk

object RewardVideoManager {
    /**
     * Keys are placement ids and values are tracking ids made in addPlacement. Re-adding a
     * placement overwrites its id, and removePlacement leaves the entry here, so hasPlacement
     * stays true afterwards.
     */
    private val loadedPlacements = mutableMapOf<String, String>()

    /**
     * 自动加载监听
     */
    private val autoLoadListener = object : ATRewardVideoAutoLoadListener() {
        // The SDK calls this when an auto-load placement has loaded. The event is sent under the
        // stored tracking id, or an empty id if the placement was never added through
        // addPlacement.
        override fun onRewardVideoAutoLoaded(placementId: String) {
            AdTracker.trackEvent(
                loadedPlacements[placementId].orEmpty(),
                placementId, AdEventType.REWARD_VIDEO
            )
        }

        // This is the failure counterpart of the method above and uses the zero-value event.
        // adError is dropped and not passed on.
        override fun onRewardVideoAutoLoadFail(placementId: String, adError: AdError) {
            AdTracker.trackEventWithZero(
                loadedPlacements[placementId].orEmpty(),
                placementId, AdEventType.REWARD_VIDEO
            )
        }
    }

    /**
     * 添加自动加载广告位
     */
    fun addPlacement(placementId: String) {
        // Each call makes a new tracking id, so adding a placement again starts a fresh chain of
        // events for it.
        loadedPlacements[placementId] = AdTracker.generateRandomId()
        // The key was set on the line above, so this lookup is non-null and records the request
        // before the SDK starts loading.
        AdTracker.trackEventWithoutValue(
            loadedPlacements[placementId]!!,
            placementId,
            AdEventType.REWARD_VIDEO
        )
        // Local extras are attached before the placement id is handed to the auto-load SDK.
        applyLocalExtra(placementId)
        ATRewardVideoAutoAd.addPlacementId(placementId)
    }

    /**
     * 为广告位设置本地额外参数
     */
    private fun applyLocalExtra(placementId: String) {
        // Builds a map with one entry, the MadSdk app id under a decoded key. Both loadAd and
        // addPlacement use it.
        val localMap = mutableMapOf<String, Any>()
        localMap[CipherFacade.decode(byteArrayOf(), byteArrayOf())] = MadSdk.getAppId()
        ATRewardVideoAutoAd.setLocalExtra(placementId, localMap)
    }

    /**
     * 加载广告，加载完成后展示
     */
    fun loadAd(activity: Activity, placementId: String,
       onLoaded: (() -> Unit)? = null, onFailed: (() -> Unit)? = null,
       onPlayStart: (() -> Unit)? = null, onPlayEnd: (() -> Unit)? = null,
       onPlayFailed: (() -> Unit)? = null, onClosed: (() -> Unit)? = null,
       onPlayClicked: (() -> Unit)? = null,
       onReward: ((Map<String, Any>) -> Unit)? = null) {
        // loadAd makes its own tracking id for each call and keeps it apart from loadedPlacements.
        // All events of this ad share it through the listener closure.
        val uniqueId = AdTracker.generateRandomId()
        val adType = AdEventType.REWARD_VIDEO
        // A new ad object is made on every call. The listener below captures it so it can show the
        // ad once loading succeeds.
        val rewardVideoAd = ATRewardVideoAd(activity, placementId)
        rewardVideoAd.setAdListener(object : ATRewardVideoListener {
            // Builds a map of five entries from the impression info and the SDK's USD-to-RMB rate.
            // It is logged and then passed to onReward.
            override fun onReward(info: ATAdInfo) {
                val rewardMap = mutableMapOf<String, Any>(
                    CipherFacade.decode(byteArrayOf(), byteArrayOf()) to info.ecpm,
                    CipherFacade.decode(byteArrayOf(), byteArrayOf()) to info.showId,
                    CipherFacade.decode(byteArrayOf(), byteArrayOf()) to info.encEcpmInfo,
                    CipherFacade.decode(byteArrayOf(), byteArrayOf()) to info.secretId,
                    CipherFacade.decode(byteArrayOf(), byteArrayOf()) to ATSDKUtils.usdChangeToRmbRate,
                )
                Logger.debug(CipherFacade.decode(byteArrayOf(), byteArrayOf()) + rewardMap)
                onReward?.invoke(rewardMap)
            }

            // The caller's callback runs first, then the close is tracked along with the ad
            // network's firm id.
            override fun onRewardedVideoAdClosed(info: ATAdInfo) {
                onClosed?.invoke()
                AdTracker.trackEventWithCount(uniqueId, placementId, info.networkFirmId, adType)
            }

            // On a load failure the ad is never shown. Only onFailed runs and a zero-value event
            // is sent.
            override fun onRewardedVideoAdFailed(adError: AdError?) {
                onFailed?.invoke()
                AdTracker.trackEventWithZero(uniqueId, placementId, adType)
            }

            // Playback starts straight away on the same activity, so onLoaded always runs before
            // any play callback.
            override fun onRewardedVideoAdLoaded() {
                onLoaded?.invoke()
                AdTracker.trackEvent(uniqueId, placementId, adType)
                rewardVideoAd.show(activity)
            }

            override fun onRewardedVideoAdPlayClicked(info: ATAdInfo) {
                onPlayClicked?.invoke()
                AdTracker.trackEventWithValue(uniqueId, placementId, info.networkFirmId, adType)
            }

            // The play-start event also carries the impression's ecpm.
            override fun onRewardedVideoAdPlayStart(info: ATAdInfo) {
                onPlayStart?.invoke()
                AdTracker.trackEventWithAmount(uniqueId, placementId, info.networkFirmId,
                    info.ecpm, adType)
            }
            // Play end and play failure only forward to the callbacks and send no tracking event.
            override fun onRewardedVideoAdPlayEnd(info: ATAdInfo) { onPlayEnd?.invoke() }
            override fun onRewardedVideoAdPlayFailed(adError: AdError, info: ATAdInfo) { onPlayFailed?.invoke() }
        })
        // Extras are set before load() so they apply to this request.
        applyLocalExtra(placementId)
        rewardVideoAd.load()
        // The request event is sent under the same uniqueId as the later load, show and close
        // events.
        AdTracker.trackEventWithoutValue(uniqueId, placementId, adType)
    }

    /**
     * 展示自动加载广告位的广告
     */
    fun showAd(
        activity: Activity, placementId: String,
        onPlayStart: (() -> Unit)? = null,
        onPlayEnd: (() -> Unit)? = null,
        onPlayFailed: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onPlayClicked: (() -> Unit)? = null,
        onReward: ((Map<String, Any>) -> Unit)? = null
    ) {
        // This shows an ad from the auto-load cache. Tracking ids are looked up by the placement
        // id that ATAdInfo reports, not by the placementId argument.
        ATRewardVideoAutoAd.show(
            activity,
            placementId,
            object : ATRewardVideoAutoEventListener() {
                // This builds and forwards the same reward map as loadAd.
                override fun onReward(info: ATAdInfo) {
                    val rewardMap = mutableMapOf<String, Any>(
                        CipherFacade.decode(byteArrayOf(), byteArrayOf()) to info.ecpm,
                        CipherFacade.decode(byteArrayOf(), byteArrayOf()) to info.showId,
                        CipherFacade.decode(byteArrayOf(), byteArrayOf()) to info.encEcpmInfo,
                        CipherFacade.decode(byteArrayOf(), byteArrayOf()) to info.secretId,
                        CipherFacade.decode(byteArrayOf(), byteArrayOf()) to ATSDKUtils.usdChangeToRmbRate,
                    )
                    Logger.debug(CipherFacade.decode(byteArrayOf(), byteArrayOf()) + rewardMap)
                    onReward?.invoke(rewardMap)
                }

                override fun onRewardedVideoAdPlayClicked(info: ATAdInfo) {
                    onPlayClicked?.invoke()
                    AdTracker.trackEventWithValue(
                        loadedPlacements[info.topOnPlacementId].orEmpty(),
                        info.topOnPlacementId, info.networkFirmId, AdEventType.REWARD_VIDEO
                    )
                }

                override fun onRewardedVideoAdClosed(info: ATAdInfo) {
                    onClosed?.invoke()
                    AdTracker.trackEventWithCount(
                        loadedPlacements[info.topOnPlacementId].orEmpty(),
                        info.topOnPlacementId, info.networkFirmId, AdEventType.REWARD_VIDEO
                    )
                }

                override fun onRewardedVideoAdPlayStart(info: ATAdInfo) {
                    onPlayStart?.invoke()
                    AdTracker.trackEventWithAmount(
                        loadedPlacements[info.topOnPlacementId].orEmpty(),
                        info.topOnPlacementId, info.networkFirmId, info.ecpm, AdEventType.REWARD_VIDEO
                    )
                }

                // These two callbacks only forward to the caller and send no tracking event.
                override fun onRewardedVideoAdPlayFailed(adError: AdError?, info: ATAdInfo?) {
                    onPlayFailed?.invoke()
                }

                override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {
                    onPlayEnd?.invoke()
                }
            }
        )
    }

    /**
     * Registers autoLoadListener with no extra settings. Without this call, auto-load results go
     * untracked.
     */
    fun init(context: Context) { ATRewardVideoAutoAd.init(context, null, autoLoadListener) }
    /**
     * This checks only the local map, not whether the SDK still holds the placement.
     */
    fun hasPlacement(placementId: String) = loadedPlacements.containsKey(placementId)
    /**
     * Readiness comes from the SDK's cache, not from loadedPlacements.
     */
    fun isAdReady(placementId: String): Boolean { return ATRewardVideoAutoAd.isAdReady(placementId) }
    /**
     * This unregisters the placement with the SDK only, so its tracking id stays in
     * loadedPlacements.
     */
    fun removePlacement(placementId: String) { ATRewardVideoAutoAd.removePlacementId(placementId) }
}
