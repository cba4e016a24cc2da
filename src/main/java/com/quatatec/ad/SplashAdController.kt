/*
 * Loads an ad when a view needs it, choosing each time by MadSdk.isPrivacyAllowed(): when that
 * returns true only fallbackAd is referenced, otherwise a load call is made on realAd. show,
 * release and setSize differ only in which NativeAdSlot load method they call.
 */
package com.quatatec.ad

import android.view.ViewGroup
import ad.nativeslot.NativeAdSlot
import app.ui2.ContainerSlot

class SplashAdController(val placementId: String, val container: ViewGroup, val mode: Int = R.layout.layout_ad_unused) {

    /**
     * Both slots are built eagerly at construction from the same placement, container and layout.
     */
    val realAd = NativeAdSlot(placementId, container, mode)

    val fallbackAd = ContainerSlot(placementId, container, mode)

    fun show(width: Int) {
        if (MadSdk.isPrivacyAllowed()) {
            fallbackAd
        } else {
            realAd.loadAdWithWidth(width)
        }
    }

    fun release() {
        if (MadSdk.isPrivacyAllowed()) {
            fallbackAd
        } else {
            realAd.loadAdOnLayout()
        }
    }

    fun setSize(width: Int, height: Int) {
        if (MadSdk.isPrivacyAllowed()) {
            fallbackAd
        } else {
            realAd.loadAd(width, height)
        }
    }
}
