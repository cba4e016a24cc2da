/*
 * Supplies the kwad ad SDK with a controller that refuses it the installed-package list and
 * location; MadSdk registers it.
 */
package com.quatatec.ad

import androidx.annotation.Keep
import com.kwad.sdk.api.KsCustomController
import com.kwad.sdk.api.core.KsAdSdkApi

class KsCustomControllerImpl : KsCustomController() {

    @KsAdSdkApi
    @Keep
    override fun canReadInstalledPackages(): Boolean {
        return false
    }

    @KsAdSdkApi
    @Keep
    override fun getInstalledPackages(): MutableList<String>? {
        // Returns null as well, so no package names are handed over.
        return null
    }

    override fun canReadLocation(): Boolean {
        return false
    }

}
