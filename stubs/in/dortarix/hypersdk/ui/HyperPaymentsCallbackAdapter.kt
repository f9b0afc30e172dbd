// Stand-in for the Hyper payments SDK's callback adapter (see in/dortarix/services/HyperServices.kt):
// a HyperPaymentsCallback whose views are the SDK's own, so a caller gives only onEvent.
package `in`.dortarix.hypersdk.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import `in`.dortarix.hypersdk.core.MerchantViewType

abstract class HyperPaymentsCallbackAdapter : HyperPaymentsCallback {
    override fun createView(viewGroup: ViewGroup?, viewType: MerchantViewType?): View? = null
    override fun onViewAttached(view: View?) {}
    override fun createWebViewClient(): WebViewClient? = null
    override fun onWebViewReady(webView: DortarixWebView?) {}
}
