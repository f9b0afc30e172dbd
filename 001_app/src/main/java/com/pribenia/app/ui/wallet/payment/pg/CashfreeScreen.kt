/*
 * Runs one Cashfree payment as a pass-through activity: onCreate reads the transaction id and
 * signature from the launching intent and hands the "payment_params" bundle, as a map, to the
 * payment service, and the outcome comes back through onActivityResult. There, a matching request
 * code with txStatus "SUCCESS" sets RESULT_OK carrying "mega_txn_id" plus every extra the payment
 * returned. Any other status finishes without setting a result, so the caller sees the default
 * RESULT_CANCELED. txnId is the only state carried from one callback to the other.
 */
package com.pribenia.app.ui.wallet.payment.pg

import app.analytics.AnalyticsTracker
import app.analytics.BundleUtils
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorlera.cashfreesdk.CFPaymentService
import com.pribenia.app.R
import logging.Logger

class CashfreeScreen : AppCompatActivity() {
  companion object {
    private val tagLazy = lazy { CashfreeScreen::class.java.canonicalName }
    private val tag: String by tagLazy
  }

  /**
   * Lazy because getString needs the activity's resources, which are not ready while fields are
   * initialised at construction; the first read happens in onCreate.
   */
  private val stageLazy = lazy { getString(R.string.cashfree_stage) }
  private val stage: String by stageLazy
  private val paymentService = CFPaymentService.d()
  /**
   * Set only in onCreate from the launching intent, so after the activity is recreated it is read
   * again from the same intent before onActivityResult runs.
   */
  private var txnId: String? = null

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    paymentService.j(this, data?.extras)
    val extras = BundleUtils.bundleToMap(data?.extras)
    Logger.d(
        tag,
        "onActivityResult(requestCode: $requestCode resultCode: $resultCode data/intent.extras: $extras)")
    AnalyticsTracker.logActivityResult(requestCode, resultCode, extras)

    // Results with any other request code are only logged and tracked, and the activity stays
    // open.
    if (requestCode == CFPaymentService.d) {
      val txStatus = data?.getStringExtra("txStatus")
      val launchExtras = BundleUtils.bundleToMap(intent?.extras)
      AnalyticsTracker.logTxStatus(txStatus, launchExtras)
      Logger.d(tag, "txStatus $txStatus intent.extras: $launchExtras")

      if (txStatus == "SUCCESS") {
        val intent = Intent()
        val resultData = BundleUtils.bundleToMap(data?.extras)
        Logger.d(tag, "CashfreeAcme. txStatus = SUCCESS && RESULT_OK")
        Logger.d(tag, "CashfreeAcme. Setting result for PaymentScreen. EXTRA_TXN_REF: $txnId data: $resultData")
        AnalyticsTracker.logSetResult(txnId, resultData)
        intent.putExtra("mega_txn_id", txnId)
        intent.putExtras(data!!)
        setResult(RESULT_OK, intent)
      } else {
        AnalyticsTracker.logTxStatusNotSuccess(txStatus)
        Logger.d(tag, "CashfreeAcme. txStatus != SUCCESS.")
      }
      Logger.d(tag, "CashfreeAcme. Finishing CashfreeScreen")
      finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    intent?.extras?.let {
      txnId = it.getString("mega_txn_id")

      val launchExtras = BundleUtils.bundleToMap(intent?.extras)
      Logger.d(tag, "onCreate() intent.extras: $launchExtras")
      AnalyticsTracker.logOnCreate(launchExtras)

      val signature = it.getString("cashfree_signature")
      // Without a signature nothing is started and no result is set before finishing.
      if (signature == null) {
        finish()
      } else {
        val paymentMap = BundleUtils.bundleToMap(it.getBundle("payment_params"))
        Logger.d(tag, "paymentMap: $paymentMap cashfreeVariant: $stage")
        paymentService.a(this, paymentMap, signature, stage)
        AnalyticsTracker.logPaymentStart(signature, stage, paymentMap)
      }
    } ?: run {
      finish()
    }
  }
}
