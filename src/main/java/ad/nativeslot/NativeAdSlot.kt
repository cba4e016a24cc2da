/*
 * Manages one native ad placement inside a host ViewGroup. A load request is made with a pixel
 * size, and a successful load immediately renders the ad into a wrapper ATNativeAdView that
 * replaces the container's children. Each load gets a fresh request id that tags every tracking
 * call for that load and for its impression, click and close. Rendering either lets the SDK draw
 * an express ad or binds the ad material into the inflated layout. The sizing helpers fall back to
 * derived dimensions when the container has no measurements yet.
 */
package ad.nativeslot

import app.base.LifecycleHooks
import app.track.AdEventType
import app.track.AdTracker
import app.track.NativeAdBinder
import app.track.Logger
import codec.CipherFacade
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventExListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.quatatec.ad.R

class NativeAdSlot(
    private val placementId: String,
    private val container: ViewGroup,
    private val layoutRes: Int = R.layout.layout_ad_unused
) {
    /**
     * The ad currently rendered; the previous one is destroyed before it is replaced.
     */
    private var nativeAd: NativeAd? = null
    private var nativeLoader: ATNative? = null
    /**
     * Empty until loadAd runs and overwritten on each load, so callbacks from an earlier load
     * report under the newest id.
     */
    private var requestId: String = ""

    private val context: Context = container.context
    /**
     * Inflated without a parent and kept hidden until a non-express ad is bound into it.
     */
    private val inflatedView: View = LayoutInflater.from(context).inflate(layoutRes, null, false)
    private val adView: ATNativeAdView
    private var prepareInfo: ATNativePrepareInfo? = null

    init {
        inflatedView.visibility = View.GONE
        // The wrapper holds the inflated layout from construction, so an unloaded slot can still
        // be added to the container.
        adView = ATNativeAdView(context).apply { addView(inflatedView) }
    }

    /**
     * Starts a tracked request. On load it records success, shows the container and renders
     * without lifecycle hooks. On failure it logs the error desc, records a zero event and hides
     * the container.
     */
    fun loadAd(width: Int, height: Int) {
        requestId = AdTracker.generateRandomId()
        AdTracker.trackEventWithoutValue(requestId, placementId, AdEventType.NATIVE)
        nativeLoader = ATNative(context, placementId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                AdTracker.trackEvent(requestId, placementId, AdEventType.NATIVE)
                Log.e(CipherFacade.decrypt(byteArrayOf(), byteArrayOf()), CipherFacade.decrypt(byteArrayOf(), byteArrayOf()))
                container.apply { visibility = View.VISIBLE }
                renderAd()
            }

            override fun onNativeAdLoadFail(e: AdError) {
                Log.e(CipherFacade.decrypt(byteArrayOf(), byteArrayOf()), CipherFacade.decrypt(byteArrayOf(), byteArrayOf()) + e.desc)
                AdTracker.trackEventWithZero(requestId, placementId, AdEventType.NATIVE)
                container.visibility = View.GONE
            }
        })

        // Width and height reach the SDK as local extras under keys produced by CipherFacade. They
        // are set after the ATNative is built but before the request is made.
        nativeLoader?.setLocalExtra(HashMap<String, Any>().apply {
            this[CipherFacade.decrypt(byteArrayOf(), byteArrayOf())] = width
            this[CipherFacade.decrypt(byteArrayOf(), byteArrayOf())] = height
        })
        nativeLoader?.makeAdRequest()
    }

    fun loadAdWithWidth(width: Int) {
        // Falls back to a 4:3 height when the container has not been measured yet
        val realHeight = if (container.measuredHeight <= 0) width * 3 / 4 else container.measuredHeight
        // For a width of 1080 on an unmeasured container, this passes 1080 x 810.
        loadAd(width, realHeight)
    }

    fun loadAdForSize() {
        // An unmeasured width falls back to the screen width. For example, 720 px gives a height
        // of 720 * 3 / 4 = 540 when the height is also unmeasured.
        val realWidth = if (container.measuredWidth <= 0) context.resources.displayMetrics.widthPixels else container.measuredWidth
        val realHeight = if (container.measuredHeight <= 0) realWidth * 3 / 4 else container.measuredHeight
        loadAd(realWidth, realHeight)
    }

    fun renderAd(lifecycleHooks: LifecycleHooks? = null) {
        // Without a loaded ad, the empty wrapper is still swapped in, so the container keeps no
        // stale children.
        val loadedAd = nativeLoader?.nativeAd ?: run {
            container.apply { removeAllViews(); addView(adView) }
            return
        }

        nativeAd?.destory()
        nativeAd = loadedAd

        nativeAd?.setNativeEventListener(object : ATNativeEventExListener {
            override fun onAdImpressed(view: ATNativeAdView, atAdInfo: ATAdInfo) {
                // An impression records the ecpm amount and then calls the hooks' onDestroy; a
                // click records a value event and calls onResume.
                AdTracker.trackEventWithAmount(requestId, atAdInfo.topOnPlacementId, atAdInfo.networkFirmId, atAdInfo.ecpm, AdEventType.NATIVE)
                lifecycleHooks?.onDestroy()
            }

            override fun onAdClicked(view: ATNativeAdView, atAdInfo: ATAdInfo) {
                AdTracker.trackEventWithValue(requestId, atAdInfo.topOnPlacementId, atAdInfo.networkFirmId, AdEventType.NATIVE)
                lifecycleHooks?.onResume()
            }

            override fun onAdVideoStart(view: ATNativeAdView) {}
            override fun onAdVideoEnd(view: ATNativeAdView) {}
            override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) {}
            override fun onDeeplinkCallback(view: ATNativeAdView, atAdInfo: ATAdInfo, deeplinkSuccess: Boolean) {}
        })

        nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener {
            // Closing destroys the ad, hides the container, calls the hooks' onCreate and records
            // a count event.
            override fun onAdCloseButtonClick(view: ATNativeAdView, atAdInfo: ATAdInfo) {
                Log.e(CipherFacade.decrypt(byteArrayOf(), byteArrayOf()), CipherFacade.decrypt(byteArrayOf(), byteArrayOf()))
                nativeAd?.destory()
                container.visibility = View.GONE
                lifecycleHooks?.onCreate()
                AdTracker.trackEventWithCount(requestId, atAdInfo.topOnPlacementId, atAdInfo.networkFirmId, AdEventType.NATIVE)
            }
        })

        // Clearing the wrapper and prepareInfo keeps the previous ad's views and binding from
        // carrying into this render.
        adView.removeAllViews()
        prepareInfo = null

        try {
            prepareInfo = ATNativePrepareExInfo()
            if (nativeAd?.isNativeExpress == true) {
                Logger.debug(CipherFacade.decrypt(byteArrayOf(), byteArrayOf()))
                nativeAd?.renderAdContainer(adView, null)
            } else {
                Logger.debug(CipherFacade.decrypt(byteArrayOf(), byteArrayOf()))
                inflatedView.visibility = View.VISIBLE
                // Only this branch fills prepareInfo from the ad material, through NativeAdBinder.
                NativeAdBinder.bind(context, nativeAd?.adMaterial, inflatedView, prepareInfo)
                nativeAd?.renderAdContainer(adView, inflatedView)
            }
        } catch (e: Exception) {
            // Render errors are only printed; preparing and showing below still run.
            e.printStackTrace()
        }

        nativeAd?.prepare(adView, prepareInfo)
        container.visibility = View.VISIBLE
        adView.visibility = View.VISIBLE
        container.apply { removeAllViews(); addView(adView) }
    }

    /**
     * False when no request has been made yet.
     */
    fun isAdReady(): Boolean = nativeLoader?.checkAdStatus()?.isReady ?: false

    /**
     * Re-renders the loaded ad so the given hooks receive the impression, click and close
     * callbacks.
     */
    fun showAd(lifecycleHooks: LifecycleHooks) {
        renderAd(lifecycleHooks)
    }

    fun loadAdOnLayout() {
        // Posting defers sizing until after the container's next layout pass, so measured
        // dimensions can be used instead of the fallbacks.
        container.post { loadAdForSize() }
    }
}
