/*
 * Builds a SplashAdController for an ad id and container, then calls release on it.
 */
package app.verify

import android.view.ViewGroup
import com.quatatec.ad.SplashAdController

object AdViewLoader {

    fun showBanner(
        adId: String,
        container: ViewGroup
    ) {
        val ad = SplashAdController(adId, container)
        ad.release()
    }
}
