/*
 * Wraps the WeChat Open SDK: creating and registering IWXAPI instances, sending text and image
 * share requests, starting login authorization and checking whether WeChat is installed. Callers
 * keep the returned IWXAPI and pass it to the other methods. Apart from the broadcast receiver
 * that regApp registers, the methods hold no state.
 */
package com.ixnovik.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import codec.CipherFacade
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import share.BitmapUtils

object WechatUtils {
    /**
     * 注册微信 API 并监听广播
     */
    fun regApp(context: Context, appId: String): IWXAPI {
        // The third argument asks the SDK to check the WeChat app's signature.
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        api.registerApp(appId)
        // 注册广播接收器
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                api.registerApp(appId)
            }
        }, IntentFilter(CipherFacade.combine(byteArrayOf(), byteArrayOf())))
        return api
    }

    /**
     * 分享文字到微信
     * @param scene 分享场景，如 SendMessageToWX.Req.WXSceneSession 或 SendMessageToWX.Req.WXSceneTimeline
     */
    fun shareText(api: IWXAPI, text: String, scene: Int) {
        val textObj = WXTextObject().apply {
            this.text = text
        }
        val msg = WXMediaMessage().apply {
            mediaObject = textObj
            description = text
        }
        val req = SendMessageToWX.Req().apply {
            // The transaction is a CipherFacade.combine prefix followed by the current time, built
            // by createTransaction.
            transaction = createTransaction(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            message = msg
            this.scene = scene
        }
        api.sendReq(req)
    }

    /**
     * 分享图片到微信
     * @param thumbSize 缩略图大小，默认为 150x150
     */
    fun shareImage(api: IWXAPI, bitmap: Bitmap, scene: Int, thumbSize: Int = 150) {
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage().apply {
            mediaObject = imgObj
            // 设置缩略图
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, thumbSize, thumbSize, true)
            thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true)
        }
        val req = SendMessageToWX.Req().apply {
            transaction = createTransaction(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            message = msg
            this.scene = scene
        }
        api.sendReq(req)
    }

    /**
     * 创建微信 API 实例
     * @param context 上下文
     * @param appId 微信开放平台注册的 AppID
     * @return IWXAPI 实例
     */
    fun createWxApi(context: Context, appId: String): IWXAPI {
        // Unlike regApp, this passes no app id to the factory, only to registerApp, and it sets up
        // no broadcast receiver.
        val api = WXAPIFactory.createWXAPI(context, null)
        api.registerApp(appId)
        return api
    }

    /**
     * 发起微信登录授权
     * @param api 微信 API 实例
     */
    fun sendAuthRequest(api: IWXAPI) {
        val req = SendAuth.Req().apply {
            // Scope and state are keys from CipherFacade.combine, and WeChat returns the state in
            // its auth response.
            scope = CipherFacade.combine(byteArrayOf(), byteArrayOf())
            state = CipherFacade.combine(byteArrayOf(), byteArrayOf())
        }
        api.sendReq(req)
    }

    /**
     * 检查微信是否安装
     * @param api 微信 API 实例
     * @return 如果微信已安装返回 true，否则返回 false
     */
    fun isWeChatInstalled(api: IWXAPI): Boolean {
        return api.isWXAppInstalled
    }

    /**
     * 创建事务标识
     */
    fun createTransaction(type: String?): String {
        // A null type becomes an empty prefix. For example, type "img" at time 1234 ms gives
        // "img1234", so two calls with the same type in the same millisecond return the same
        // string.
        return "${type ?: ""}${System.currentTimeMillis()}"
    }
}
