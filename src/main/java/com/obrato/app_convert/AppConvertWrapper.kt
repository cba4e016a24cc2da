/*
 * Starts the BDConvert SDK through initV2, which needs both a Context and an Activity, then writes
 * one debug log entry.
 */
package com.obrato.app_convert

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.annotation.Keep

import com.bytedance.ads.convert.BDConvert

import codec.CipherFacade

@Keep
class AppConvertWrapper {

    /**
     * Initialises the SDK before logging; both log arguments come from CipherFacade.decrypt.
     */
    fun initV2(context: Context, activity: Activity) {
        BDConvert.init(context, activity)
        Log.d(
            CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
            CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
        )
    }

    // No-op: the SDK is only initialised through initV2.
    fun init(context: Context, key: String, value: String) {
    }
}
