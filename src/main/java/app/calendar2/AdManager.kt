/*
 * Routes all ad work through one shared VerifyManager built with a logger, a server reward-limit
 * check and a tip display, while showAd and showBanner pass straight to AdLauncher and
 * AdViewLoader. loadAd is the suspend entry that hands its arguments to that manager's
 * executeOnMain.
 */
package app.calendar2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.net.client.ApiRequest
import app.verify.AdLauncher
import app.verify.AdViewLoader
import app.verify.VerifyManager
import welreTo.AppSetup

// 广告管理器
object AdManager {
    /**
     * Returns the object itself, for callers that reach it through an instance accessor.
     */
    val instance: AdManager get() = this

    fun showAd(activity: Activity, adCode: String) = AdLauncher.showAd(activity, adCode)

    val adLoader = VerifyManager(
        AppSetup.getProvider().appKey,
        { Logger.logTagged("HBAdManager", it) },
        {
            // The third constructor argument asks the server for the reward limit each time it is
            // invoked.
            val data = ApiRequest.request {
                ApiRequest.service.getRewardLimit()
            }
            // A failed request, a null response or a null field all give false; only an explicit
            // true passes.
            data?.data == true
        },
        { TipManager.show(it) },
    )

    /**
     * 统一广告入口
     */
    suspend fun loadAd(
        activity: Activity,
        placementId: String, // 广告的placementId
        hostView: View? = null,
        showLoading: Boolean = true,
        force: Boolean = false // true: no reward-limit check first
    ): VerifyManager.VerifyResult = adLoader.executeOnMain(activity, placementId, hostView, !force, showLoading)

    //展示banner广告
    fun showBanner(placementId: String, adContainer: ViewGroup) {
        AdViewLoader.showBanner(placementId, adContainer)
    }


}
