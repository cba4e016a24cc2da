package app.holder

import android.app.Application
import codec.StringCodec

object CenterHelper {

    private var delegateFactory: NativeAdBridge? = null

    fun getDelegateFactory(): NativeAdBridge {
        return delegateFactory ?: throw Exception(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    }

    fun setup(registerApi: NativeAdBridge, application: Application) {
        delegateFactory = registerApi
        this.application = application
    }

    lateinit var application: Application

}
