package app.holder

import android.app.Application
import codec.StringCodec

object AppHolder {

    private var factory: NativeAdBridge? = null

    val delegateFactory: NativeAdBridge
        get() = factory ?: throw Exception(StringCodec.decode(byteArrayOf(), byteArrayOf()))

    fun setup(registerApi: NativeAdBridge, application: Application) {
        factory = registerApi
        this.application = application
    }

    lateinit var application: Application

}
