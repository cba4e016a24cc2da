/*
 * Lets a screen that owns a WebView container supply its clients and settings, each defaulting to
 * WebViewFactory, with title and progress callbacks left as no-ops to override.
 */
package app.webview

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

interface WebHost {
    val container: ViewGroup

    fun getChromeClient(): WebChromeClient? = WebViewFactory.createChromeClient(this)

    fun getChromeWebViewClient(): WebViewClient? = WebViewFactory.createWebViewClient(this)

    fun applySettings(settings: WebSettings) {
        WebViewFactory.configureSettings(settings)
    }

    fun setTitle(title: String?) {}

    fun onProgressChanged(newProgress: Int) {}
}
