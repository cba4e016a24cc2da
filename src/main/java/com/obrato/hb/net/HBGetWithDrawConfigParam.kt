/*
 * Holds one currencyType integer; the companion shares two ready-made preset instances.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HBGetWithDrawConfigParam(val currencyType: Int) {
    companion object {
        val hb = HBGetWithDrawConfigParam(4)
        val coin = HBGetWithDrawConfigParam(1)
    }
}
