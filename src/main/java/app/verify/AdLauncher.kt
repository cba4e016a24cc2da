/*
 * Passes interstitial show requests for an ad id to InterstitialAdRouter, choosing the branch from
 * its loaded and ready checks.
 */
package app.verify

import ad.router.InterstitialAdRouter
import android.app.Activity

object AdLauncher {

    fun showAd(
        activity: Activity,
        adId: String,
        onFail: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        if (InterstitialAdRouter.isAdLoaded(adId)) {
            if (InterstitialAdRouter.isAdReady(adId)) {
                InterstitialAdRouter.showFullscreenAd(activity, adId, onClosed = onClose)
            } else {
                // Reached only when the ad is loaded but not ready; onClose is never invoked on
                // this path.
                onFail?.invoke()
            }
        } else {
            InterstitialAdRouter.showFullscreenAd(activity, adId, onClosed = onClose)
        }
    }

    fun preloadAd(adId: String) {
        InterstitialAdRouter.releaseAd(adId)
    }
}
