// Stand-in for the Hyper payments SDK's response handler (see in/dortarix/services/HyperServices.kt):
// how a callback answers an event that waits for the merchant.
package `in`.dortarix.hypersdk.data

fun interface DortarixResponseHandler {
    fun onResponse(response: String)
}
