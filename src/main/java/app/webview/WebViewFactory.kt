/*
 * Builds, configures and tears down WebViews inside a WebHost's container. createWebView and
 * createScaledWebView each add a full-size view to host.container. They then attach the host's
 * chrome client and its optional WebViewClient, and pass the live WebSettings to
 * host.applySettings. createChromeClient forwards page progress and titles back to the host.
 * createWebViewClient sends some URLs to other activities. destroyWebViews reverses this by
 * detaching and destroying each WebView that is a direct child of the container.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import codec.SqlText.CipherFacade
import wendu.dsbridge.DWebView

/**
 * WebView 工厂类
 * 负责创建和配置 WebView 及其相关组件
 */
object WebViewFactory {
    /**
     * Evaluated once during initialization of the object, so any exception from
     * CipherFacade.combine surfaces on the first use of WebViewFactory.
     */
    val DECODED_TEXT: String = CipherFacade.combine(
        byteArrayOf(), byteArrayOf()
    );

    /**
     * 销毁所有 WebView
     * @param host WebHost 实例
     */
    fun destroyWebViews(host: WebHost) {
        // Only direct children are inspected, so WebViews nested inside other child layouts are
        // left in place.
        val container: ViewGroup = host.container;
        val childCount: Int = container.childCount;
        // 倒序遍历，移除子视图不会影响尚未检查的索引
        for (i: Int in childCount - 1 downTo 0) {
            val child: View? = container.getChildAt(i);
            if (child is WebView) {
                val webView: WebView = child;
                // Loading is stopped and history cleared first. The view is then removed from its
                // parent before destroy(), so a destroyed WebView never stays attached to the
                // container.
                webView.stopLoading();
                webView.clearHistory();
                container.removeView(child);
                webView.removeAllViews();
                webView.destroy();
            }
        }
    }

    /**
     * 添加 WebView
     * @param container 容器布局
     * @return ScrollWebView 实例
     */
    fun addWebView(container: ViewGroup): ScrollWebView {
        // The new view takes the container's context and is appended last, so it fills the
        // container and draws above the earlier children.
        val context: Context = container.context;
        val scrollWebView = ScrollWebView(context);
        container.addView(
            scrollWebView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        );

        return scrollWebView;
    }

    /**
     * 配置 WebView 设置
     * @param settings WebSettings 实例
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun configureSettings(settings: WebSettings) {
        // 基础设置
        settings.javaScriptEnabled = true;
        // Page scripts may open new windows, for example through window.open, without a user
        // gesture.
        settings.javaScriptCanOpenWindowsAutomatically = true;

        // 视口设置
        settings.useWideViewPort = true;
        // Together with useWideViewPort, pages follow their viewport meta tag and start zoomed out
        // to fit the screen width.
        settings.loadWithOverviewMode = true;

        // 缩放设置
        settings.setSupportZoom(true);
        settings.builtInZoomControls = true;
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.displayZoomControls = false;

        // 文件和存储
        settings.allowFileAccess = true;
        settings.domStorageEnabled = true;
        settings.databaseEnabled = true;

        // 内容加载
        settings.blockNetworkImage = false;
        // Compatibility mode lets a secure page load some insecure subresources, such as images,
        // instead of blocking every one of them.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        // Audio and video may start playing without the user tapping first.
        settings.mediaPlaybackRequiresUserGesture = false;

        // 字体设置
        settings.standardFontFamily = CipherFacade.combine(
            byteArrayOf(), byteArrayOf()
        );
        // Like the standard family above, every font family string comes from CipherFacade.combine
        // each time this method runs.
        settings.fixedFontFamily = CipherFacade.combine(
            byteArrayOf(), byteArrayOf()
        );
        settings.sansSerifFontFamily = CipherFacade.combine(
            byteArrayOf(), byteArrayOf()
        );
        settings.serifFontFamily = CipherFacade.combine(
            byteArrayOf(), byteArrayOf()
        );
        settings.cursiveFontFamily = CipherFacade.combine(
            byteArrayOf(), byteArrayOf()
        );
        settings.fantasyFontFamily = CipherFacade.combine(
            byteArrayOf(), byteArrayOf()
        );

        // 文本设置
        settings.textZoom = 100;
        // A textZoom of 100 leaves text unscaled; font sizes default to 16 and never go below 8.
        settings.minimumFontSize = 8;
        settings.defaultFontSize = 16;
        // SINGLE_COLUMN reflows content so that it fits the width of the view.
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;

        // 图片加载
        settings.loadsImagesAutomatically = true;

        // 编码设置
        settings.defaultTextEncodingName = CipherFacade.combine(
            byteArrayOf(), byteArrayOf()
        );

        // 其他设置
        settings.setNeedInitialFocus(true);
        settings.setGeolocationEnabled(false);
        // Network loads stay allowed, so with blockNetworkImage false above, remote images load
        // automatically.
        settings.setBlockNetworkLoads(false);
    }

    /**
     * 创建 DWebView
     * @param host WebHost 实例
     * @return DWebView 实例
     */
    fun createWebView(host: WebHost): DWebView {
        // createDWebView has already attached the view to the container before any client or
        // setting is applied.
        val webView: DWebView = createDWebView(host.container);
        webView.webChromeClient = host.getChromeClient();
        // A null client leaves the WebView's default client in place.
        val client: WebViewClient? = host.getChromeWebViewClient();
        if (client != null) {
            webView.webViewClient = client;
        }

        val settings: WebSettings = webView.getSettings();
        // applySettings receives the live WebSettings of this view, so whatever the host sets
        // applies to it directly.
        host.applySettings(settings);

        return webView;
    }

    /**
     * 创建 DWebView
     * @param container 容器布局
     * @return DWebView 实例
     */
    fun createDWebView(container: ViewGroup): DWebView {
        val webView = DWebView(container.context)
        container.addView(
            webView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )

        return webView;
    }

    /**
     * 创建 ScrollWebView
     * @param host WebHost 实例
     * @return ScrollWebView 实例
     */
    fun createScaledWebView(host: WebHost): ScrollWebView {
        // Same steps as createWebView, except the view is a ScrollWebView added by addWebView.
        val webView: ScrollWebView = addWebView(host.container);
        webView.webChromeClient = host.getChromeClient();
        val client: WebViewClient? = host.getChromeWebViewClient();
        if (client != null) {
            webView.webViewClient = client;
        }

        val settings: WebSettings = webView.getSettings();
        host.applySettings(settings);

        return webView;
    }

    /**
     * 创建 WebViewClient
     * @param host WebHost 实例
     * @return WebViewClient 实例
     */
    fun createWebViewClient(host: WebHost): WebViewClient {
        // The returned client decides using only the URL and the navigating view's context.
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView, url: String
            ): Boolean {
                // Every URL the WebView is about to open is logged, with the URL appended to a
                // message from CipherFacade.combine.
                Log.d(
                    CipherFacade.combine(
                        byteArrayOf(), byteArrayOf()
                    ),
                    CipherFacade.combine(
                        byteArrayOf(), byteArrayOf()
                    ) + url
                )

                // True only when the URL starts with none of the three prefixes from
                // CipherFacade.combine. A URL matching any one of them stays inside the WebView.
                val captureReturn: Boolean =
                    (!url.startsWith(
                        CipherFacade.combine(
                            byteArrayOf(), byteArrayOf()
                        )
                    )
                            && !url.startsWith(
                        CipherFacade.combine(
                            byteArrayOf(), byteArrayOf()
                        )
                    )
                            && !url.startsWith(
                        CipherFacade.combine(
                            byteArrayOf(), byteArrayOf()
                        )
                    ))

                // Captured URLs are handed to an activity through an intent whose action comes
                // from CipherFacade.combine and whose data is the parsed URL.
                if (captureReturn) {
                    try {
                        // Launch an activity for the intercepted url.
                        val browserIntent = Intent(
                            CipherFacade.combine(
                                byteArrayOf(), byteArrayOf()
                            ), Uri.parse(url)
                        )

                        // Any exception from startActivity, such as no activity matching the
                        // intent, is caught below rather than crashing the WebView callback.
                        val context: Context = view.getContext()
                        context.startActivity(browserIntent)

                        Log.d(
                            CipherFacade.combine(
                                byteArrayOf(), byteArrayOf()
                            ),
                            CipherFacade.combine(
                                byteArrayOf(), byteArrayOf()
                            )
                        )
                    } catch (t: Throwable) {
                        Log.d(
                            CipherFacade.combine(
                                byteArrayOf(), byteArrayOf()
                            ),
                            CipherFacade.combine(
                                byteArrayOf(), byteArrayOf()
                            )
                        )

                        t.printStackTrace()
                        // If the launch fails, the base WebViewClient answers false, so the
                        // WebView loads the URL itself instead of dropping it.
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                    // Returning true stops the WebView from loading a URL that another activity
                    // has already received.
                    return true
                } else {
                    // Matched prefixes go to the base behaviour, which lets the WebView navigate
                    // normally.
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
    }

    /**
     * 创建 WebChromeClient
     * @param host WebHost 实例
     * @return WebChromeClient 实例
     */
    fun createChromeClient(host: WebHost): WebChromeClient {
        // Each callback runs the base implementation first and then forwards its value to the
        // host.
        return object : WebChromeClient() {
            override fun onProgressChanged(
                view: WebView?, newProgress: Int
            ) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100 as the page loads.
                host.onProgressChanged(newProgress);
            }

            override fun onReceivedTitle(
                view: WebView?, title: String?
            ) {
                super.onReceivedTitle(view, title);
                // A null title is passed to the host unchanged.
                host.setTitle(title);
            }
        };
    }
}
