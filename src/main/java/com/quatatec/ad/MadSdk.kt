/*
 * Sets up the ATSDK mediation layer and, separately, TTAdSdk, and can place a splash view from the
 * provider over the top activity. init stores the AdConfigProvider that showAdView,
 * isPrivacyAllowed and getAppId read. Before init runs, those fall back to no view, false and an
 * empty string. initTtSdk suspends until TTAdSdk reports start success or failure, bounded by a
 * timeout, and turns the outcome into a Boolean.
 */
package com.quatatec.ad

import ad.AdConfigProvider
import ad.AdTrackCallback
import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.lifecycle.ActivityTracker
import app.track.Logger
import codec.CipherFacade
import com.anythink.core.api.ATSDK
import com.anythink.network.baidu.BaiduATInitManager
import com.anythink.network.ks.KSATCustomController
import com.anythink.network.ks.KSATInitManager
import com.anythink.network.toutiao.TTATInitManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.kwad.sdk.api.KsCustomController
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

object MadSdk {

    var cachedAd: AdTrackCallback? = null

    /**
     * Set only by init and null until then, which is why every reader uses a safe call with a
     * default.
     */
    private var adProvider: AdConfigProvider? = null

    fun isActivityAllowed(activity: Activity): Boolean {
        val allowedActivitiesList = listOf<String>()
        // Compares the fully qualified runtime class name, so a subclass of a listed activity does
        // not match.
        return activity.javaClass.name in allowedActivitiesList
    }

    fun showAdView() {
        try {
            // Each guard returns silently: no top activity, no provider view, or a disallowed
            // activity means nothing is shown.
            val topAtc = ActivityTracker.getTopActivity() ?: return
            val view = adProvider?.splashView() ?: return
            if (!isActivityAllowed(topAtc)) return
            // Uses the root view of the window, not the content container, so the splash covers
            // the whole window. If that root is not a FrameLayout, nothing is added.
            val contentView = topAtc.findViewById<ViewGroup>(android.R.id.content).rootView as? FrameLayout
                ?: return
            contentView.addView(
                view,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        } catch (throwable: Throwable) {
            // Anything thrown here is printed and swallowed, so a failed display never reaches the
            // caller. One case is addView throwing because the view already has a parent.
            throwable.printStackTrace()
        }
    }

    fun init(
        context: Context,
        debug: Boolean,
        appId: String, appKey: String,
        channel: String, subChannel: String,
        provider: AdConfigProvider
    ) {
        // Stored before any SDK call, so the provider stays available even if a later call throws.
        adProvider = provider
        Logger.enabled = debug
        // Network logging, integration checks and the test-device info callback are enabled only
        // in debug builds.
        if (debug) {
            ATSDK.setNetworkLogDebug(true)
            ATSDK.integrationChecking(context)
            ATSDK.testModeDeviceInfo(context) { deviceInfo ->
                Logger.debug(CipherFacade.decode(byteArrayOf(), byteArrayOf()) + deviceInfo)
            }
        }
        ATSDK.setPersonalizedAdStatus(1)
        ATSDK.setChannel(channel)
        ATSDK.init(context, appId, appKey)
        ATSDK.setSubChannel(subChannel)
        // The Baidu, kwad and TT controllers are registered only when no sub-channel is given.
        // With a sub-channel, those networks keep their defaults.
        if (subChannel.isEmpty()) {
            val builder = BDAdConfig.Builder()
            builder.putExtraParam(
                CipherFacade.decode(byteArrayOf(), byteArrayOf()),
                CipherFacade.decode(byteArrayOf(), byteArrayOf())
            )
            builder.putExtraParam(
                CipherFacade.decode(byteArrayOf(), byteArrayOf()),
                CipherFacade.decode(byteArrayOf(), byteArrayOf())
            )
            BaiduATInitManager.getInstance().setBDAdConfigBuilder(builder)
            // Each request builds a fresh KsCustomControllerImpl.
            KSATInitManager.getInstance().setKSATCustomController(object : KSATCustomController() {
                override fun getKsCustomeController(): KsCustomController {
                    return KsCustomControllerImpl()
                }
            })
            TTATInitManager.getInstance().setTtCustomController(object : TTCustomController() {
                // Overrides only alist, to false; the other TTCustomController settings stay as
                // the base class defines them.
                override fun alist() = false
            })
        }
    }

    suspend fun initTtSdk(
        application: Application,
        appId: String,
        debug: Boolean,
        noCustomController: Boolean
    ): Boolean {
        // If the package lookup fails, the app name becomes an empty label and initialisation
        // still goes ahead.
        val appName = try {
            application.packageManager.getPackageInfo(application.packageName, 0)
                .applicationInfo.loadLabel(application.packageManager)
                .toString()
        } catch (_: Throwable) {
            ""
        }
        val isInit = TTAdSdk.isSdkReady()
        Logger.debug(
            CipherFacade.decode(byteArrayOf(), byteArrayOf()) + appId +
                    CipherFacade.decode(byteArrayOf(), byteArrayOf()) + appName +
                    CipherFacade.decode(byteArrayOf(), byteArrayOf()) + debug +
                    CipherFacade.decode(byteArrayOf(), byteArrayOf()) + isInit
        )
        // A ready SDK returns true at once, without running init or start again.
        if (isInit) {
            // Toutiao 已经初始化过了
            return true
        } else {
            // Waits at most 3000 ms. On timeout the coroutine is cancelled and null becomes false
            // through the elvis below. For example, a callback that arrives after 3.5 s no longer
            // changes the result.
            return withTimeoutOrNull(3000L) {
                suspendCancellableCoroutine { cont ->
                    val b = TTAdConfig.Builder()
                        .appId(appId)
                        .useMediation(true)
                        .appName(appName)
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .supportMultiProcess(false)
                        .debug(debug)
                    // When noCustomController is true, TT uses its default controller.
                    if (!noCustomController) {
                        b.customController(object : TTCustomController() {
                            override fun alist() = false
                        })
                    }
                    // init must come before start; start reports through the callback that resumes
                    // the coroutine.
                    TTAdSdk.init(application, b.build())
                    TTAdSdk.start(object : TTAdSdk.Callback {
                        override fun fail(error: Int, message: String?) {
                            // 初始化失败
                            Logger.debug(
                                CipherFacade.decode(byteArrayOf(), byteArrayOf()) + error +
                                        CipherFacade.decode(byteArrayOf(), byteArrayOf()) + message
                            )
                            // The error code and message are only logged, and initTtSdk returns
                            // false.
                            cont.resume(false)
                        }

                        override fun success() {
                            // 初始化成功
                            Logger.debug(CipherFacade.decode(byteArrayOf(), byteArrayOf()))
                            cont.resume(true)
                        }
                    })
                }
            } ?: false
        }
    }

    fun isPrivacyAllowed(): Boolean {
        // Returns false until init has supplied a provider.
        return adProvider?.adEnabled() ?: false
    }

    fun getAppId(): String {
        // Returns the provider's appKey despite the method name, or an empty string before init.
        return adProvider?.appKey() ?: ""
    }

}
