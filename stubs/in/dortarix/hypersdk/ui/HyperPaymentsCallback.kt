// Stand-in for the Hyper payments SDK's callbacks and its web view (see
// in/dortarix/services/HyperServices.kt).
package `in`.dortarix.hypersdk.ui

import android.content.Context
import android.webkit.WebView
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import org.json.JSONObject

interface HyperPaymentsCallback {
    fun onEvent(data: JSONObject?, handler: DortarixResponseHandler?)
}

class DortarixWebView(context: Context) : WebView(context)
