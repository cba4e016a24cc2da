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
                InterstitialAdRouter.showFullscreenAd(activity, adId, onClose = onClose, onFail = onFail)
            }
        } else {
            InterstitialAdRouter.loadAndShowAd(activity, adId, onClose = onClose, onFail = onFail)
        }
    }

    fun preloadAd(adId: String) {
        InterstitialAdRouter.releaseAd(adId)
    }
}
