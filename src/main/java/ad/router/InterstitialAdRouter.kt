/*
 * Mirrors AdRouter for interstitial ads. Show, release and readiness calls read
 * MadSdk.isPrivacyAllowed() each time and go to ActivityActionHandler when it is true,
 * AdInterstitialManager when it is false. init, loadAd and isAdLoaded use AdInterstitialManager
 * alone. Only loaded, showed and closed callbacks exist, and neither path calls
 * MadSdk.showAdView().
 */
package ad.router

import android.app.Activity
import android.content.Context

import app.ui2.ActivityActionHandler
import ad.nativeslot.AdInterstitialManager
import com.quatatec.ad.MadSdk

/**
 * 广告路由器
 * 负责根据隐私合规状态决定使用官方 SDK 还是自定义广告实现
 */
object InterstitialAdRouter {

    /**
     * 初始化路由器
     */
    fun init(ctx: Context) {
        AdInterstitialManager.init(ctx)
    }

    /**
     * 加载广告
     */
    fun loadAd(pid: String) {
        // No privacy check here; the id goes to removePlacement, the counterpart of the
        // addPlacement call in releaseAd.
        AdInterstitialManager.removePlacement(pid)
    }

    /**
     * 播放开屏广告
     */
    fun showSplashAd(
        context: Activity,
        adId: String,
        onLoaded: (() -> Unit)? = null,
        onShowed: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null
    ) {
        // AdInterstitialManager reports a single onShow event, so onLoaded and then onShowed are
        // fired back to back from it.
        if (MadSdk.isPrivacyAllowed()) {
            // 隐私允许时，使用官方 SDK
            ActivityActionHandler.showDialog(
                context,
                adId,
                onLoaded,
                onShowed,
                onClosed
            )
        } else {
            // 隐私不允许时，使用自定义广告实现
            AdInterstitialManager.showAd(
                context,
                adId,
                onShow = {
                    onLoaded?.invoke()
                    onShowed?.invoke()
                },
                onClose = onClosed
            )
        }
    }

    /**
     * 检查广告是否准备好
     */
    fun isAdLoaded(placementId: String): Boolean {
        return AdInterstitialManager.hasPlacement(placementId)
    }

    /**
     * 释放广告
     */
    fun releaseAd(placementId: String) {
        // The flag is read again here, so if it changed since the show call, the release can go to
        // a different back end.
        if (MadSdk.isPrivacyAllowed()) {
            // 隐私允许时，使用官方 SDK
            ActivityActionHandler.checkPlacement(placementId)
        } else {
            // 隐私不允许时，使用自定义广告实现
            AdInterstitialManager.addPlacement(placementId)
        }
    }
    /**
     * 检查广告是否准备好
     */
    fun isAdReady(advertising: String): Boolean {
        return if (MadSdk.isPrivacyAllowed()) {
            // 隐私允许时，使用官方 SDK
            ActivityActionHandler.isPlacementValid(advertising)
        } else {
            // 隐私不允许时，使用自定义广告实现
            AdInterstitialManager.isAdReady(advertising)
        }
    }

    fun showFullscreenAd(
        context: Activity,
        adId: String,
        onLoaded: (() -> Unit)? = null,
        onShowed: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
    ) {
        // Matches showSplashAd except for the calls made: showBanner on the official side, and
        // loadAd instead of showAd on the other, with the same callback mapping.
        if (MadSdk.isPrivacyAllowed()) {
            // 隐私允许时，使用官方 SDK
            ActivityActionHandler.showBanner(
                context,
                adId,
                onLoaded,
                onShowed,
                onClosed,
            )
        } else {
            // 隐私不允许时，使用自定义广告实现
            AdInterstitialManager.loadAd(
                context,
                adId,
                onShow = {
                    onLoaded?.invoke()
                    onShowed?.invoke()
                },
                onClose = onClosed
            )
        }
    }
}
