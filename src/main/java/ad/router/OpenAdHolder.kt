/*
 * Builds both a RealOpenAd and a ComponentRunner up front from the same activity, ad id, container
 * and callbacks. show() then starts only one of them, depending on MadSdk.isPrivacyAllowed() at
 * call time.
 */
package ad.router

import android.view.ViewGroup

import androidx.activity.ComponentActivity

import app.ui2.ComponentRunner
import com.quatatec.ad.MadSdk
import com.quatatec.ad.real.RealOpenAd

class OpenAdHolder(val activity: ComponentActivity, val adId: String, val container: ViewGroup,
    val onAdShowed: () -> Unit,
    val onAdClosed: () -> Unit
) {

    val openAd: RealOpenAd = RealOpenAd(activity, adId, container, onAdShowed, onAdClosed)
    val madAd: ComponentRunner = ComponentRunner(activity, adId, container,  onAdShowed, onAdClosed)

    fun show() {
        if (MadSdk.isPrivacyAllowed()) {
            madAd.runActions()
        } else {
            openAd.load()
        }
    }
}
