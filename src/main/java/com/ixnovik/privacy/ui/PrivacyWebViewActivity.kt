/*
 * Loads the URL from an intent extra into a lazily created scaled WebView, under a toolbar titled
 * from another extra. As a WebHost it offers its root view as the container and ignores title and
 * progress updates. Back steps through web history before closing the activity. onDestroy hands
 * cleanup to WebViewFactory.
 */
package com.ixnovik.privacy.ui

import android.os.Bundle
import android.view.ViewGroup
import app.shadow.createToolbar

class PrivacyWebViewActivity : com.solroto.base.binding.BindingActivity<com.ixnovik.privacy.databinding.PrivacyActivityPrivacyWebViewBinding>(), app.webview.WebHost {

    private val titleDelegate = extras.delegates.activityExtraOrNull<String>(codec.CipherFacade.combine(byteArrayOf() ,byteArrayOf()))
    private val urlDelegate = extras.delegates.activityExtraOrNull<String>(codec.CipherFacade.combine(byteArrayOf() ,byteArrayOf()))

    val pageTitle: String? by titleDelegate
    val url: String? by urlDelegate


    /**
     * The WebView is created on first access, which is onCreate's loadUrl call, with this activity
     * as its context.
     */
    private val webViewLazy = lazy {
        app.webview.WebViewFactory.createScaledWebView(this)
    }

    val webView: app.webview.ScrollWebView
        get() = webViewLazy.value

    override fun setTitle(title: String?) {

    }

    override fun onProgressChanged(newProgress: Int) {

    }

    override fun onBackPressed() {
        // Pages in the WebView history are popped one at a time. The activity closes only when
        // there is no page left to go back to.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing url extra falls back to loading an empty string.
        webView.loadUrl(url ?: "")

    }

    override val container: ViewGroup
        get() = binding.root

    override fun onDestroy() {
        super.onDestroy()
        app.webview.WebViewFactory.destroyWebViews(this)

    }

    override fun getAnchorView(): android.view.View {
        return createToolbar(
            pageTitle ?: ""
        )

    }
}
