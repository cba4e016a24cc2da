package app.track

import android.content.Context
import android.view.View
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativePrepareInfo

/**
 * Binds a self-rendered native ad's material into its view. The ad SDK stand-in hands out no ad
 * and its material carries no fields, so there is nothing to bind here.
 */
object NativeAdBinder {
    fun bind(context: Context, material: ATNativeMaterial?, view: View, prepareInfo: ATNativePrepareInfo?) {}
}
