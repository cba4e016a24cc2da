package app.holder

import android.view.ViewGroup

/** What the privacy pages ask of the host app: its native ad, online mode, channel and ad events. */
interface NativeAdBridge {
    fun showNativeAd(container: ViewGroup)
    val isAdEnabled: Boolean
    val channel: String
    fun trackAdEvent(type: Int)
}
