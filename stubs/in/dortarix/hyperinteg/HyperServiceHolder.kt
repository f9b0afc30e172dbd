// Stand-in for the Hyper payments SDK's service holder (the `in.dortarix` packages, which no registry
// here serves; see in/dortarix/services/HyperServices.kt): one HyperServices for an activity, with
// the callback that its events go to; it shows no payment page, so back is never its to handle.
package `in`.dortarix.hyperinteg

import androidx.fragment.app.FragmentActivity
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.dortarix.services.HyperServices
import org.json.JSONObject

class HyperServiceHolder(private val activity: FragmentActivity) {
    private val services = HyperServices(activity, null)
    private var callback: HyperPaymentsCallbackAdapter? = null

    fun setCallback(callback: HyperPaymentsCallbackAdapter) {
        this.callback = callback
    }

    fun initiate(payload: JSONObject) {
        callback?.let { services.initiate(activity, payload, it) }
    }

    fun process(payload: JSONObject) = services.process(payload)

    fun isInitialised(): Boolean = services.isInitialised

    fun onBackPressed(): Boolean = false
}
