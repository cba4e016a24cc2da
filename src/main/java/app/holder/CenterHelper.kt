package app.holder

import android.app.Application
import codec.StringCodec

object CenterHelper {

    private var delegateFactory: RegisterApi? = null

    fun getDelegateFactory(): RegisterApi {
        return delegateFactory ?: throw Exception(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    }

    fun setup(registerApi: RegisterApi, application: Application) {
        delegateFactory = registerApi
        this.application = application
    }

    lateinit var application: Application

}
