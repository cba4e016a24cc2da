/*
 * Yields the IWXAPI stored in WechatShareHelper, or null if none.
 */
package com.ixnovik.wechat

import com.tencent.mm.opensdk.openapi.IWXAPI

object WxApiProvider : () -> IWXAPI? {

    override fun invoke(): IWXAPI? {
        return WechatShareHelper.apiRef?.get()
    }

}
