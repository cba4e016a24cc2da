/*
 * Yields the callback stored in WechatShareHelper, or null if none.
 */
package com.ixnovik.wechat

import share.ShareCallback

object LoginCallbackProvider : () -> ShareCallback? {

    override fun invoke(): ShareCallback? {
        return WechatShareHelper.callbackRef?.get()
    }

}
