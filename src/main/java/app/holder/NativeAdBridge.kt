package app.holder

import android.view.ViewGroup

/** What the app hands [AppHolder] at start: its native ad slot and the facts the privacy screens read. */
interface NativeAdBridge {
    fun showNativeAd(container: ViewGroup)
    val isAdEnabled: Boolean
    val channel: String
    fun trackAdEvent(type: Int)
}
