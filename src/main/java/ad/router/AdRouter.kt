/*
 * Routes reward ads to one of two back ends by reading MadSdk.isPrivacyAllowed() on every call:
 * ActivityEventDispatcher when it is true, RewardVideoManager otherwise. init, loadAd and
 * isAdLoaded use RewardVideoManager alone, whatever the flag. On the RewardVideoManager path, the
 * caller's callbacks are re-mapped onto that manager's events, with a MadSdk.showAdView() call
 * added.
 */
package ad.router

import android.app.Activity
import android.content.Context

import app.ui2.ActivityEventDispatcher
import ad.nativeslot.RewardVideoManager
import com.quatatec.ad.MadSdk

/**
 * 广告路由器
 * 负责根据隐私合规状态决定使用官方 SDK 还是自定义广告实现
 */
object AdRouter {

    /**
     * 初始化路由器
     */
    fun init(ctx: Context) {
        // Only RewardVideoManager is initialized here; this method sets up nothing on the
        // ActivityEventDispatcher side.
        RewardVideoManager.init(ctx)
    }

    /**
     * 加载广告
     */
    fun loadAd(advertising: String) {
        // Passes the id to RewardVideoManager.removePlacement with no privacy check; releaseAd on
        // the same side calls addPlacement instead.
        RewardVideoManager.removePlacement(advertising)
    }

    /**
     * 播放开屏广告
     */
    fun showSplashAd(
        context: Activity,
        adId: String,
        onLoaded: (() -> Unit)? = null,
        onShowed: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onReward: (Map<String, Any>.() -> Unit)? = null
    ) {
        // On the RewardVideoManager path, onLoaded and onShowed fire back to back from
        // onPlayStart, right after MadSdk.showAdView(); onError covers only play failure.
        if (MadSdk.isPrivacyAllowed()) {
            // 隐私允许时，使用官方 SDK
            ActivityEventDispatcher.showAndReport(
                context,
                adId,
                onLoaded,
                onShowed,
                onClosed,
                onError,
                onClick,
                onReward
            )
        } else {
            // 隐私不允许时，使用自定义广告实现
            RewardVideoManager.showAd(
                context,
                adId,
                onPlayStart = {
                    MadSdk.showAdView()
                    onLoaded?.invoke()
                    onShowed?.invoke()
                },
                onPlayFailed = onError,
                onClosed = onClosed,
                onPlayClicked = onClick,
                onReward = onReward
            )
        }
    }

    /**
     * 检查广告是否准备好
     */
    fun isAdLoaded(advertising: String): Boolean {
        // Answers from RewardVideoManager whatever the privacy flag, unlike isAdReady below, which
        // switches back ends.
        return RewardVideoManager.hasPlacement(advertising)
    }

    /**
     * 释放广告
     */
    fun releaseAd(advertising: String) {
        if (MadSdk.isPrivacyAllowed()) {
            // 隐私允许时，使用官方 SDK
            ActivityEventDispatcher.trackEvent(advertising)
        } else {
            // 隐私不允许时，使用自定义广告实现
            RewardVideoManager.addPlacement(advertising)
        }
    }
    /**
     * 检查广告是否准备好
     */
    fun isAdReady(advertising: String): Boolean {
        // The flag is read on each call, so if it changes in between, isAdReady and a later show
        // can reach different back ends.
        return if (MadSdk.isPrivacyAllowed()) {
            // 隐私允许时，使用官方 SDK
            ActivityEventDispatcher.isEventAllowed(advertising)
        } else {
            // 隐私不允许时，使用自定义广告实现
            RewardVideoManager.isAdReady(advertising)
        }
    }

    fun showFullscreenAd(
        context: Activity,
        adId: String,
        onLoaded: (() -> Unit)? = null,
        onShowed: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onReward: (() -> Unit)? = null,
        onReward2: (() -> Unit)? = null,
        onComplete: (Map<String, Any>.() -> Unit)? = null
    ) {
        // On the RewardVideoManager path, onError serves both load and play failure and onReward
        // fires at play end. onComplete gets the reward map, and MadSdk.showAdView() runs on close
        // rather than on start. onReward2 reaches only the official path.
        if (MadSdk.isPrivacyAllowed()) {
            // 隐私允许时，使用官方 SDK
            ActivityEventDispatcher.showAndReportFull(
                context,
                adId,
                onLoaded,
                onShowed,
                onClosed,
                onError,
                onClick,
                onReward,
                onReward2,
                onComplete
            )
        } else {
            // 隐私不允许时，使用自定义广告实现
            RewardVideoManager.loadAd(
                context,
                adId,
                onLoaded = onLoaded,
                onFailed = onError,
                onPlayStart = onShowed,
                onPlayEnd = onReward,
                onPlayFailed = onError,
                onClosed = {
                    MadSdk.showAdView()
                    onClosed?.invoke()
                },
                onPlayClicked = onClick,
                onReward = onComplete
            )
        }
    }
}
