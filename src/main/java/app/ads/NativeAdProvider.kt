/*
 * Bridges native-ad requests to SplashAdController and AppTracker. showNativeAd builds a
 * controller for the AD_NATIVE placement in the given container and releases it at once;
 * isAdEnabled follows the login state.
 */
package app.ads

import android.view.ViewGroup
import app.analytics2.AppTracker
import app.holder.NativeAdBridge
import cn.solroto.api.model.TrackEventParam
import com.obrato.common_app.BaseApplication
import com.qmhql.cook.R
import com.quatatec.ad.SplashAdController

object NativeAdProvider : NativeAdBridge {
    override fun showNativeAd(container: ViewGroup) {
        val splashAdController = SplashAdController(
            placementId = BaseApplication.getStringById(R.string.AD_NATIVE),
            container = container
        )
        splashAdController.release()
    }
    override val isAdEnabled: Boolean
        get() = BaseApplication.isLoggedIn
    override val channel: String
        get() = BaseApplication.instance.getChannelName()
    override fun trackAdEvent(type: Int) {
        // Only types 1 and 2 are reported, as h5 events; any other type is ignored.
        when (type) {
            1, 2 -> AppTracker.reportEvent(TrackEventParam.Companion.h5(type))
        }
    }
}
