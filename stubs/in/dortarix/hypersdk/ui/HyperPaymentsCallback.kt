// Stand-in for the Hyper payments SDK's callbacks and its web view (see
// in/dortarix/services/HyperServices.kt).
package `in`.dortarix.hypersdk.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import `in`.dortarix.hypersdk.core.MerchantViewType
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import org.json.JSONObject

interface HyperPaymentsCallback {
    fun onEvent(data: JSONObject?, handler: DortarixResponseHandler?)
    fun createView(viewGroup: ViewGroup?, viewType: MerchantViewType?): View?
    fun onViewAttached(view: View?)
    fun createWebViewClient(): WebViewClient?
    fun onWebViewReady(webView: DortarixWebView?)
}

class DortarixWebView(context: Context) : WebView(context)
