/*
 * Wraps the ad SDK's interstitial API in two modes: auto-loaded placements that are registered
 * through addPlacement and shown with showAd, and one-off ads that loadAd fetches and shows as
 * soon as they arrive. Each auto placement gets a random tracking id stored in placementIds, and
 * the auto-load listener and the showAd callbacks look it up so that events for that placement are
 * reported under that id. init hands the shared auto-load listener to the SDK. The optional
 * onShow, onClick and onClose callbacks let callers react to the ad lifecycle, and onClose is also
 * invoked on load or video failure so callers can resume.
 */
package ad.nativeslot

import android.app.Activity
import android.content.Context
import app.track.AdEventType
import app.track.AdTracker
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.anythink.interstitial.api.ATInterstitialListener

object AdInterstitialManager {

    /**
     * Maps an SDK placement id to the tracking id generated for it by addPlacement; a placement
     * missing from the map is reported with an empty tracking id.
     */
    private val placementIds = mutableMapOf<String, String>()

    /**
     * A single listener serves every auto placement, so it keys each event by the placementId the
     * SDK passes back rather than by a captured id.
     */
    private val autoLoadListener: ATInterstitialAutoLoadListener =
        object : ATInterstitialAutoLoadListener {
            // A failed auto load is reported through the zero-valued tracking call, under the
            // placement's stored tracking id.
            override fun onInterstitialAutoLoadFail(placementId: String, e: AdError) {
                AdTracker.trackEventWithZero(
                    placementIds[placementId] ?: "",
                    placementId,
                    AdEventType.INTERSTITIAL
                )
            }

            override fun onInterstitialAutoLoaded(placementId: String) {
                AdTracker.trackEvent(
                    placementIds[placementId] ?: "",
                    placementId,
                    AdEventType.INTERSTITIAL
                )
            }
        }

    /**
     * Calling this twice for the same placement overwrites the earlier tracking id. The non-null
     * assertion holds because the entry was written on the line before. The request event is
     * tracked before the SDK is told to start loading.
     */
    fun addPlacement(placementId: String) {
        placementIds[placementId] = AdTracker.generateRandomId()
        AdTracker.trackEventWithoutValue(placementIds[placementId]!!, placementId, AdEventType.INTERSTITIAL)
        ATInterstitialAutoAd.addPlacementId(placementId)
    }

    fun removePlacement(placementId: String) {
        ATInterstitialAutoAd.removePlacementId(placementId)
    }

    /**
     * Reflects only this object's map, not the SDK's own placement list.
     */
    fun hasPlacement(placementId: String): Boolean {
        return placementIds.containsKey(placementId)
    }

    fun isAdReady(placementId: String): Boolean {
        return ATInterstitialAutoAd.isAdReady(placementId)
    }

    /**
     * Passes null as the placement list, so this method registers no placements itself.
     */
    fun init(context: Context) {
        ATInterstitialAutoAd.init(context, null, autoLoadListener)
    }

    fun loadAd(
        activity: Activity,
        placementId: String,
        onShow: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
    ) {
        // A fresh tracking id per call groups the request, load, show, click and close events of
        // this single ad.
        val eventSource = AdTracker.generateRandomId()
        val eventType = AdEventType.INTERSTITIAL

        val interstitialAd = ATInterstitial(activity, placementId)
        interstitialAd.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                AdTracker.trackEvent(eventSource, placementId, eventType)
                // Shows immediately on load, so the caller needs no separate show step for this
                // mode.
                interstitialAd.show(activity)
            }

            override fun onInterstitialAdLoadFail(adError: AdError?) {
                // Invoking onClose on failure lets the caller continue as if the ad had been
                // dismissed.
                onClose?.invoke()
                AdTracker.trackEventWithZero(eventSource, placementId, eventType)
            }

            override fun onInterstitialAdClicked(entity: ATAdInfo) {
                onClick?.invoke()
                AdTracker.trackEventWithValue(
                    eventSource,
                    placementId,
                    entity.networkFirmId,
                    eventType
                )
            }

            override fun onInterstitialAdShow(entity: ATAdInfo) {
                onShow?.invoke()
                AdTracker.trackEventWithAmount(
                    eventSource,
                    placementId,
                    entity.networkFirmId,
                    entity.ecpm,
                    eventType
                )
            }

            override fun onInterstitialAdClose(entity: ATAdInfo) {
                onClose?.invoke()
                AdTracker.trackEventWithCount(
                    eventSource,
                    placementId,
                    entity.networkFirmId,
                    eventType
                )
            }

            override fun onInterstitialAdVideoStart(entity: ATAdInfo) {
            }

            override fun onInterstitialAdVideoEnd(entity: ATAdInfo) {
            }

            override fun onInterstitialAdVideoError(adError: AdError) {
                // A video error is handed to the caller as onClose, and no tracking event is sent
                // for it.
                onClose?.invoke()
            }
        })

        interstitialAd.load()
        // The request event is tracked right after load() is called.
        AdTracker.trackEventWithoutValue(eventSource, placementId, eventType)
    }

    fun showAd(
        activity: Activity,
        placementId: String,
        onShow: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
    ) {
        // Each event is attributed through the placement id carried in the ad info, paired with
        // the tracking id that addPlacement stored for it.
        ATInterstitialAutoAd.show(activity, placementId, object : ATInterstitialAutoEventListener() {
            override fun onInterstitialAdShow(entity: ATAdInfo) {
                onShow?.invoke()
                AdTracker.trackEventWithAmount(
                    placementIds[entity.topOnPlacementId] ?: "",
                    entity.topOnPlacementId,
                    entity.networkFirmId,
                    entity.ecpm,
                    AdEventType.INTERSTITIAL
                )
            }

            override fun onInterstitialAdClicked(entity: ATAdInfo) {
                onClick?.invoke()
                AdTracker.trackEventWithValue(
                    placementIds[entity.topOnPlacementId] ?: "",
                    entity.topOnPlacementId,
                    entity.networkFirmId,
                    AdEventType.INTERSTITIAL
                )
            }

            override fun onInterstitialAdClose(entity: ATAdInfo) {
                onClose?.invoke()
                AdTracker.trackEventWithCount(
                    placementIds[entity.topOnPlacementId] ?: "",
                    entity.topOnPlacementId,
                    entity.networkFirmId,
                    AdEventType.INTERSTITIAL
                )
            }

            override fun onInterstitialAdVideoStart(entity: ATAdInfo?) {
            }

            override fun onInterstitialAdVideoEnd(entity: ATAdInfo?) {
            }

            override fun onInterstitialAdVideoError(adError: AdError?) {
                onClose?.invoke()
            }
        })
    }
}
