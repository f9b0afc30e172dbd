/*
 * Drives a two-step HyperServices payment inside the activity's layout container: onCreate reads
 * the "hypersdkcall" parcelable and calls initiate with an "initiate" action built from its
 * client, merchant and customer ids, and the event listener then reacts to the SDK's replies. A
 * successful "initiate_result" triggers process with the original request id and payload. A failed
 * initiate, any "process_result" or any exception in the listener ends the activity through
 * finishWithResult, which returns the event's fields as result extras. sdkCall and hyperServices
 * are assigned in onCreate before initiatePayment runs, and the listener reads both later.
 */
package com.pribenia.app.ui.wallet.payment.pg

import app.analytics.BundleUtils
import app.analytics.MapUtils
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.hypersdk.HyperSdkCall
import com.pribenia.app.datalayer.model.hypersdk.Payload
import app.databinding.LottieOverlayBinding
import hypersdk.HyperSdkUtils
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.services.HyperServices
import logging.Logger
import org.json.JSONObject
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter

class DortarixActivity : AppCompatActivity() {
  companion object {}

  private lateinit var hyperServices: HyperServices
  private lateinit var binding: LottieOverlayBinding
  private var sdkCall: HyperSdkCall? = null

  private val eventListener =
      object : HyperPaymentsCallbackAdapter() {
        override fun onEvent(data: JSONObject?, dortarixResponseHandler: DortarixResponseHandler?) {
          Logger.d("Dortarix onEvent", data?.toString() ?: "")
          try {
            // Any exception in this handler lands in the catch below and finishes with RESULT_OK.
            // That includes a missing "event" or "status" field.
            val map: Map<String, String> = MapUtils.jsonToStringMap(data)
            val eventName = data?.getString("event")
            when (eventName) {
              "initiate_result" -> {
                val payload: JSONObject? = data?.optJSONObject("payload")
                // Only the exact string "success" moves on to process; a missing payload gives a
                // null status, which falls to the else branch.
                var status: Any? = payload?.get("status")
                if (status is String && status == "success") {
                  // Ready for payment
                  hyperServices.process(
                      HyperSdkUtils.getJsonObject(
                          HyperSdkCall(
                              requestId = sdkCall?.requestId,
                              service = "in.dortarix.hyperapi",
                              payload = sdkCall?.payload)))
                } else {
                  // Any other status ends the flow: "cancelled" gives RESULT_CANCELED, while null
                  // or any other value, for example "failure", gives RESULT_OK with the event
                  // fields, so the caller has to inspect the returned data.
                  finishWithResult(
                      data = map,
                      isCanceled =
                          when (status) {
                            "cancelled" -> true
                            else -> false
                          }
                      )
                }
                Logger.d("Dortarix initiate_result", data?.toString() ?: "")
              }
              "process_result" -> {
                // optString returns an empty string when the field is absent, so a missing
                // errorCode counts as not cancelled and yields RESULT_OK.
                val errorCode: String? = data?.optString("errorCode")
                Logger.d("Dortarix process_result", data?.toString() ?: "")
                finishWithResult(
                    data = map,
                    isCanceled =
                        when (errorCode) {
                          "JP_002" -> true
                          else -> false
                        })
              }
              else -> {
                Logger.d(eventName ?: "Dortarix unknown_event", data.toString())
              }
            }
          } catch (e: Exception) {
            Logger.d("Dortarix exception", e.toString())
            // The exception message replaces the event fields under a single "status" key, and the
            // result is still RESULT_OK.
            finishWithResult(data = mutableMapOf<String, String>("status" to "exception : ${e.localizedMessage}"), isCanceled = false)
            e.printStackTrace()
          }
        }
      }

  private fun initiatePayment() {
    sdkCall ?: run {
      finishWithResult(mutableMapOf<String, String>("reason" to "null dortarix params"))
    }
    // Call initiate first
    hyperServices.initiate(
        this,
        HyperSdkUtils.getJsonObject(
            HyperSdkCall(
                requestId = sdkCall?.requestId,
                service = "in.dortarix.hyperapi",
                payload =
                    Payload( // Call initiate
                        clientId = sdkCall?.payload?.clientId,
                        merchantId = sdkCall?.payload?.merchantId,
                        customerId = sdkCall?.payload?.customerId,
                        environment = HyperSdkUtils.getEnv(),
                        action = "initiate"))),
        eventListener)
  }

  /**
   * An isCanceled of false or null both map to RESULT_OK; only true gives RESULT_CANCELED. The map
   * becomes the extras of the result Intent.
   */
  fun finishWithResult(data: Map<String, String>, isCanceled: Boolean? = false) {
    setResult(
        if (isCanceled == true) { RESULT_CANCELED } else { RESULT_OK },
        Intent().apply { putExtras(BundleUtils.mapToBundle(data)) })
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_dortarix)
    val viewGroup = binding.root.findViewById<ViewGroup>(R.id.dortarix_layout)
    // HyperServices is given the dortarix_layout group for its UI, so the content view must be set
    // before this line.
    hyperServices = HyperServices(this, viewGroup)
    sdkCall = intent.extras?.getParcelable("hypersdkcall")
    initiatePayment()
  }
}
