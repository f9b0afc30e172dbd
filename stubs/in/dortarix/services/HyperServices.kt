// Stand-in for the Hyper payments SDK (the `in.dortarix` packages, which no registry here serves).
// A payment service isn't rebuilt: prefetch only records the request; initiate answers at once
// that the SDK is ready; process never takes a payment, it answers a failed, unpaid result.
// Results reach the caller's callback on the main thread, as the SDK's events do.
package `in`.dortarix.services

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallback
import org.json.JSONObject

class HyperServices(private val activity: FragmentActivity, private val container: ViewGroup?) {
    private var callback: HyperPaymentsCallback? = null
    private val main = Handler(Looper.getMainLooper())

    var isInitialised = false
        private set

    fun initiate(activity: FragmentActivity, request: JSONObject, callback: HyperPaymentsCallback) {
        this.callback = callback
        isInitialised = true
        send("initiate_result", request, JSONObject().put("status", "success"), null)
    }

    fun process(request: JSONObject) {
        send("process_result", request, JSONObject().put("status", "failed"), "JP_006")
    }

    fun terminate() {
        isInitialised = false
        callback = null
    }

    private fun send(event: String, request: JSONObject, payload: JSONObject, errorCode: String?) {
        val answer = JSONObject()
            .put("event", event)
            .put("requestId", request.optString("requestId"))
            .put("service", request.optString("service"))
            .put("error", errorCode != null)
            .put("errorCode", errorCode ?: "")
            .put("errorMessage", if (errorCode != null) "Payments are not available" else "")
            .put("payload", payload)
        main.post { callback?.onEvent(answer, null) }
    }

    companion object {
        private val prefetched = mutableListOf<JSONObject>()

        @JvmStatic
        fun preFetch(context: Context, request: JSONObject) = synchronized(prefetched) { prefetched.add(request) }
    }
}
