/*
 * Inflates a hidden WebView from a ViewStub shortly after scheduleInflate is called, and uses it
 * to load pixel URLs published through FbPixelUrlHolder.url. The inflation runs only if the
 * lifecycle owner is at least CREATED. The WebView is then made transparent and given JavaScript,
 * and its client reports load errors to analytics. After that it observes the URL holder. Each
 * non-empty URL is loaded and the holder is reset to an empty string.
 */
package app.main

import android.os.Build
import android.os.Handler
import android.view.ViewStub
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.analytics.AnalyticsTracker
import livedata.observe as observeLiveData
import app.logging.Logger
import app.network.FbPixelUrlHolder
import com.pribenia.app.R

private const val TAG = "com.pribenia.app.ui.main.PixelWebview"

fun scheduleInflate(stub: ViewStub, lifecycleOwner: LifecycleOwner) {
    // Handler() with no arguments binds to the calling thread's Looper, so this must be called on
    // a thread that has one, such as the main thread.
    Handler().postDelayed(
        { inflateWebView(lifecycleOwner, stub) },
        50L,
    ) // inflate the webview after a short delay
}

private fun inflateWebView(lifecycleOwner: LifecycleOwner, stub: ViewStub) {
    val target = lifecycleOwner.lifecycle.currentState
    // INITIALIZED and DESTROYED both rank below CREATED, so an owner that has not been created yet
    // or is already destroyed gets no WebView.
    if(target.isAtLeast(Lifecycle.State.CREATED)) {
        try {
            Logger.debug(TAG, "attempting to inflate webview")
            // A ViewStub can be inflated only once; a second call throws, and so does a cast when
            // the layout is not a WebView. The catch below logs both.
            val webview = stub.inflate() as WebView
            Logger.debug(TAG, "webview inflated")
            webview.setBackgroundColor(ContextCompat.getColor(stub.context, R.color.transparent))
            webview.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    Logger.error(TAG, "received error: $error")
                    val properties = HashMap<String, Any?>()
                    properties["url"] = request?.url?.toString()
                    // WebResourceError's errorCode and description need API 23, so older devices
                    // log only the URL.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        error?.let {
                            properties["error_code"] = it.errorCode
                        }
                        error?.let {
                            it.description?.let { description ->
                                properties["error_desc"] = description
                            }
                        }
                    }
                    AnalyticsTracker.logPixelWebviewLoadError("pixelwebview_load_error", properties)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    Logger.debug(TAG, "shouldOverrideUrlLoading. url=" + request?.url)
                     return false // Allow the WebView to handle the URL
                }

            }
            val webSettings: WebSettings = webview.settings
            webSettings.javaScriptEnabled = true
            webSettings.cacheMode  = WebSettings.LOAD_DEFAULT;
            // Every value the holder publishes goes to loadPixelUrl with the WebView captured
            // here.
            observeLiveData(FbPixelUrlHolder.url, lifecycleOwner, Observer { pixelUrl ->
                loadPixelUrl(webview, pixelUrl)
            })
        } catch (e: Throwable) {
            Logger.debug(TAG, "error inflating viewStub", e)
        }
    } else {
        Logger.debug(TAG, "not inflating viewStub. lifecycleOwner's currentState = " + lifecycleOwner.lifecycle.currentState)
    }
}

private fun loadPixelUrl(webView: WebView, url: String?) {
    if (!url.isNullOrEmpty()) {
        // load the pixel url, then clear the stored url
        Logger.debug(TAG, "fbpixel webview loading url=$url");
        webView.loadUrl(url)
        // If the cleared value reaches the observer, the isNullOrEmpty check skips it, so nothing
        // is loaded for it.
        FbPixelUrlHolder.setUrl("")
    }
}
