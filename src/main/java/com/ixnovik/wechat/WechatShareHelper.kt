/*
 * Wraps one WeChat IWXAPI built from the given context and app id, and passes share, request and
 * availability calls to WechatUtils. Before each outgoing call it stores weak references to its
 * api and callback in static companion fields, so those fields track the latest caller.
 */
package com.ixnovik.wechat

import android.content.Context
import android.graphics.Bitmap
import share.ShareCallback
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.lang.ref.WeakReference

/**
 * 微信分享辅助类
 * 提供微信图片、文本和应用的分享功能
 */
class WechatShareHelper(
    context: Context,
    appId: String,
    private val callback: ShareCallback
) {
    /**
     * Built once per helper and reused by every call below.
     */
    private val api: IWXAPI = WechatUtils.createWxApi(context, appId)
    
    companion object {
        // Shared by all instances, and weak, so they can be null or cleared once the helper is
        // collected.
        var apiRef: WeakReference<IWXAPI>? = null
        var callbackRef: WeakReference<ShareCallback>? = null
    }
    
    /**
     * 分享图片到微信
     * @param bitmap 要分享的位图
     * @param scene 分享场景
     */
    fun shareBitmap(bitmap: Bitmap, scene: Int) {
        // Set before sending, so the references are already in place when the call goes out.
        apiRef = WeakReference(api)
        callbackRef = WeakReference(callback)
        WechatUtils.shareImage(api, bitmap, scene)
    }
    
    /**
     * 分享文本或URL到微信
     * @param text 要分享的文本或URL
     * @param scene 分享场景
     */
    fun shareUrl(text: String, scene: Int) {
        apiRef = WeakReference(api)
        callbackRef = WeakReference(callback)
        WechatUtils.shareText(api, text, scene)
    }
    
    /**
     * 保存当前实例的引用并发起请求
     */
    fun shareApp() {
        apiRef = WeakReference(api)
        callbackRef = WeakReference(callback)
        WechatUtils.sendAuthRequest(api)
    }
    
    /**
     * 获取分享回调
     */
    fun getCallback(): ShareCallback = callback
    
    /**
     * 检查微信是否可用
     */
    fun isAvailable(): Boolean {
        return WechatUtils.isWeChatInstalled(api)
    }
}
