/*
 * Extends HyperPaymentsCallback with view and web-view hooks that default to no-ops or null, so
 * implementers override only the hooks they need.
 */
package payments.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import `in`.dortarix.hypersdk.core.MerchantViewType
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallback
import `in`.dortarix.hypersdk.ui.DortarixWebView

interface PaymentsViewCallbacks : HyperPaymentsCallback {
    fun createView(viewGroup: ViewGroup?, viewType: MerchantViewType?): View? = null
    fun onViewAttached(view: View?) {}
    fun createWebViewClient(): WebViewClient? = null
    fun onWebViewReady(webView: DortarixWebView?) {}
}
