/*
 * Extends WebView so callers can watch scroll offsets through an optional lambda, run after the
 * framework's own scroll handling.
 */
package app.webview

import android.content.Context
import android.webkit.WebView

/**
 * 可附加滚动监听的 WebView：只有在调用者设置 onScrollChanged 时才触发回调。
 */
class ScrollWebView(context: Context) : WebView(context) {
    /** 外部可选传入的监听。为空则完全不触发。 */
    var onScrollChanged: ((l: Int, t: Int, oldl: Int, oldt: Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChanged?.let { it(l, t, oldl, oldt) }
    }
}
