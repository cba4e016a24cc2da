/*
 * Receives WeChat's login result intent and passes it to the IWXAPI stored in WechatShareHelper,
 * which then calls back into onResp or onReq. Each response becomes exactly one onAuthCode call,
 * and the activity then closes. The API and the callback are read lazily on first use, so both
 * must be stored before WeChat opens this activity. If no API is stored, the intent goes
 * unhandled.
 */
package com.ixnovik.wechat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import codec.CipherFacade
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import share.ShareCallback

/**
 * 微信登录的回调 Activity
 */
class LoginWXEntryActivity : Activity(), IWXAPIEventHandler {
    val TAG: String = CipherFacade.combine(byteArrayOf(), byteArrayOf())

    /**
     * The lazy value is fixed at first access, so later changes in WechatShareHelper are not seen
     * by this instance.
     */
    val wxApi: IWXAPI? by lazy(WxApiProvider)

    val loginCallback: ShareCallback? by lazy(LoginCallbackProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d(TAG, CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        // Replaces the stored intent so that getIntent matches the one now being handled.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp?) {
        Log.d(
            TAG,
            CipherFacade.combine(byteArrayOf(), byteArrayOf()) + "${resp?.errCode}" +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + "${resp?.errStr}" +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + "${resp?.openId}"
        )
        // Only a successful auth response yields a code. A null response, an error or any other
        // response type sends an empty string, so the callback must treat empty as failure.
        if (resp != null && resp.errCode == 0 && resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            val authResp = resp as SendAuth.Resp
            val code = authResp.code
            Log.d(TAG, CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            loginCallback?.onAuthCode(code)
        } else {
            loginCallback?.onAuthCode("")
        }
        // The activity finishes after every response, whether it succeeded or not.
        finish()
    }

    override fun onReq(req: BaseReq?) {
        Log.d(
            TAG,
            CipherFacade.combine(byteArrayOf(), byteArrayOf()) +
                "${req?.openId}" +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) +
                "${req?.transaction}"
        )
    }
}
