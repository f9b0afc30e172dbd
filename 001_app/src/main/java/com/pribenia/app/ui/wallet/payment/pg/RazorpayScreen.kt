/*
 * Wraps Razorpay Checkout in a transient activity: onCreate turns every launch extra into checkout
 * options, and the SDK's success or error callbacks set a result and finish. Each callback copies
 * "mega_txn_id" from the launching intent into the result. The PaymentData variants also return
 * the payment id, signature and order id, and the error variants add the raw response. A cancelled
 * checkout yields RESULT_CANCELED, and any other error code yields result code 2.
 */
package com.pribenia.app.ui.wallet.payment.pg

import app.analytics.BundleUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pribenia.app.ktextensions.getObjectTag
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultListener
import com.razorpay.PaymentResultWithDataListener
import app.config.RemoteConfigProvider
import logging.Logger
import org.json.JSONObject

/** Razorpay checkout wrapper. */
class RazorpayScreen : Activity(), PaymentResultListener, PaymentResultWithDataListener {

  companion object {}

  /**
   * Read once from remote config when the activity is constructed.
   */
  private val razorpayKey = RemoteConfigProvider.getInstance().getString("razorpay_key")

  private fun openCheckout(pgParams: Map<String, String>) {
    val checkout = Checkout()
    checkout.setKeyID(razorpayKey)
    checkout.setFullScreenDisable(true)
    val method = when (pgParams.containsKey("prefill.method")) {
        true -> { // Use provided Prefill method instead
              pgParams["prefill.method"]
        }
        else -> {
              RemoteConfigProvider.getInstance().getString("default_payment_method")
        }
    }

    // Every launch extra becomes a top-level option, including flat keys such as "prefill.email";
    // the nested "prefill" object is built separately below.
    val options = JSONObject(pgParams)

    val prefill = JSONObject()

    // JSONObject.put with a null value removes the key, so an absent "prefill.email" or
    // "prefill.contact" leaves that field out of prefill.
    prefill.put("email", pgParams["prefill.email"])
    prefill.put("contact", pgParams["prefill.contact"])
    prefill.put("method", method)

    options.put("prefill", prefill)

    Logger.d(getObjectTag(), "payment options= " + options)
    checkout.open(this, options)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val pgParams = BundleUtils.bundleToMap(intent.extras!!)

    openCheckout(pgParams)
  }

  // handle razorpay failure with payment data
  override fun onPaymentError(code: Int, response: String, data: PaymentData) {
    // Read before the local intent is declared: from the next val on, intent means the new result
    // Intent, not the launching one.
    val txId = intent.getStringExtra("mega_txn_id")
    // RESULT_CANCELED is 0 and RESULT_OK is -1, so 2 keeps failures that are not cancellations
    // apart from both.
    val resultCode = if (code == Checkout.PAYMENT_CANCELED) RESULT_CANCELED else 2

    val intent = Intent()
    intent.putExtra("response", response)
    intent.putExtra("mega_txn_id", txId)
    intent.putExtra("razorpay_payment_id", data.paymentId)
    intent.putExtra("razorpay_signature", data.signature)
    intent.putExtra("razorpay_order_id", data.orderId)

    setResult(resultCode, intent)
    finish()
  }

  // handle razorpay success
  override fun onPaymentSuccess(razorpayPaymentID: String, data: PaymentData) {
    Logger.d(getObjectTag(), "paymentSuccess. response= $data")
    val txId = intent.getStringExtra("mega_txn_id")

    val intent = Intent()
    intent.putExtra("mega_txn_id", txId)
    intent.putExtra("razorpay_payment_id", data.paymentId)
    intent.putExtra("razorpay_signature", data.signature)
    intent.putExtra("razorpay_order_id", data.orderId)

    setResult(RESULT_OK, intent)
    finish()
  }

  // handle razorpay failure
  override fun onPaymentError(code: Int, response: String?) {
    val txId = intent.getStringExtra("mega_txn_id")
    val resultCode = if (code == Checkout.PAYMENT_CANCELED) RESULT_CANCELED else 2

    val intent = Intent()
    intent.putExtra("response", response)
    intent.putExtra("mega_txn_id", txId)

    setResult(resultCode, intent)
    finish()
  }

  // handle razorpay success
  override fun onPaymentSuccess(razorpayPaymentID: String?) {
    handlePaymentSuccess()
  }

  private fun handlePaymentSuccess() {
    val txId = intent.getStringExtra("mega_txn_id")

    val intent = Intent()
    intent.putExtra("mega_txn_id", txId)

    setResult(RESULT_OK, intent)
    finish()
  }
}
