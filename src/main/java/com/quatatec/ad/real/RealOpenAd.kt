/*
 * Loads a splash ad through ATSplashAd and calls onFinish at most once, after the ad is dismissed,
 * fails, times out, or is still not shown when a watchdog fires. A lifecycle observer keeps
 * resumed in step with ON_RESUME and ON_PAUSE. While the activity is paused, a loaded ad or a
 * finish is parked in pendingShow or pendingFinish and replayed by resume(). Each load() draws a
 * fresh requestId that tags every AdTracker event for that request.
 */
package com.quatatec.ad.real

import android.util.Log
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.track.AdEventType
import app.track.AdTracker
import codec.CipherFacade
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

class RealOpenAd(activity: ComponentActivity, internal val placementId: String, internal val container: ViewGroup, internal val onShown: () -> Unit, internal val onFinish: () -> Unit) : ATSplashAdListener {

    /**
     * Set by finish(); it guards against a second onFinish call and does not record ad display.
     */
    internal var isShown = false

    internal val activity: ComponentActivity

    private var pendingShow: Boolean = false

    private var pendingFinish: Boolean = false

    /**
     * Set by onAdShow; the watchdog in load() only forces a finish while this is still false.
     */
    internal var adShown = false

    internal val tag = CipherFacade.combine(byteArrayOf(), byteArrayOf())

    /**
     * Starts true, so a load that completes before any lifecycle event is shown at once.
     */
    private var resumed = true

    /**
     * Used as the ATSplashAd fetch timeout and, plus 1000 ms, as the watchdog delay in load().
     */
    private val timeoutMs = 5000

    private val splashAd: ATSplashAd

    init {
        this.activity = activity
        // ATSplashAd gets the application context; the activity itself is passed only to show().
        splashAd = ATSplashAd(activity.applicationContext, placementId, this, timeoutMs)
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        resume()
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        pause()
                    }

                    else -> {
                    }
                }
            }
        })
    }

    private fun pause() {
        log(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        resumed = false
    }

    private var requestId: String = ""

    fun load() {
        log(CipherFacade.combine(byteArrayOf(), byteArrayOf()) + placementId)
        requestId = AdTracker.generateRandomId()
        splashAd.loadAd()
        // Watchdog: 5000 + 1000 = 6000 ms after load(), if no ad has shown, a finish is attempted
        // even if the SDK never calls back.
        container.postDelayed(object : Runnable {
            override fun run() {
                if (!adShown) {
                    log(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
                    tryFinish()
                }
            }
        }, timeoutMs.toLong() + 1000)
    }

    private fun finish() {
        log(CipherFacade.combine(byteArrayOf(), byteArrayOf()) + isShown)
        // If both the watchdog and an SDK callback trigger a finish, this check keeps onFinish to
        // a single call.
        if (isShown) {
            return
        }
        onFinish()
        isShown = true
    }

    private fun resume() {
        log(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        resumed = true
        // A parked finish is handled before a parked show, so an ad that loaded while paused is
        // not shown on this resume once the splash has already ended.
        if (pendingFinish) {
            pendingFinish = false
            finish()
            return
        }
        if (pendingShow) {
            pendingShow = false
            splashAd.show(activity, container)
        }
    }

    override fun onAdClick(entity: ATAdInfo) {
        log(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        AdTracker.trackEventWithValue(requestId, placementId, entity.networkFirmId, AdEventType.SPLASH)
    }

    override fun onAdDismiss(entity: ATAdInfo, info: ATSplashAdExtraInfo?) {
        log(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        AdTracker.trackEventWithCount(requestId, placementId, entity.networkFirmId, AdEventType.SPLASH)
        tryFinish()
    }

    override fun onAdLoadTimeout() {
        log(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        tryFinish()
    }

    override fun onAdLoaded(first: Boolean) {
        log(CipherFacade.combine(byteArrayOf(), byteArrayOf()) + first)
        AdTracker.trackEvent(requestId, placementId, AdEventType.SPLASH)
        // When first is true, the method returns after tracking and does not show the ad.
        if (first) {
            return
        }
        // Shows immediately in the foreground; otherwise the show waits for resume().
        if (resumed) {
            splashAd.show(activity, container)
        } else {
            pendingShow = true
        }
    }

    override fun onAdShow(entity: ATAdInfo) {
        log(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        AdTracker.trackEventWithAmount(requestId, placementId, entity.networkFirmId, entity.ecpm, AdEventType.SPLASH)
        // Marking the ad shown stops the watchdog from ending the splash while the ad is on
        // screen.
        adShown = true
        onShown()
    }

    override fun onNoAdError(e: AdError?) {
        log(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        AdTracker.trackEventWithZero(requestId, placementId, AdEventType.SPLASH)
        tryFinish()
    }

    /**
     * Every dismiss, failure and timeout path goes through here, so onFinish never runs while the
     * activity is paused.
     */
    private fun tryFinish() {
        if (resumed) {
            finish()
        } else { // 延后到onResume调用
            pendingFinish = true
        }
    }

    private fun log(s: String) {
        Log.d(tag, s)
    }
}
