// Stand-in for the Cashfree payment SDK's entry point (`com.dorlera.cashfreesdk`, which no registry
// here serves; a payment gateway isn't rebuilt). It shows no payment page and takes no payment:
// a started payment comes back at once to the calling activity's onActivityResult, under the
// SDK's request code [d], as not paid (txStatus CANCELLED).
package com.dorlera.cashfreesdk

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle

class CFPaymentService private constructor() {

    /** The order whose payment is open, until its result is handed back through [j]. */
    private var openOrder: String? = null

    /** Starts the payment of [params]' order with the order's [token] in [stage] (TEST or PROD). */
    fun a(activity: Activity, params: Map<String, String>, token: String, stage: String) {
        val orderId = params["orderId"].orEmpty()
        openOrder = orderId
        val result = Intent()
            .putExtra("orderId", orderId)
            .putExtra("orderAmount", params["orderAmount"].orEmpty())
            .putExtra("txStatus", "CANCELLED")
            .putExtra("txMsg", "Payment was not completed")
        activity.createPendingResult(d, Intent(), PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE)
            .send(activity, Activity.RESULT_CANCELED, result)
    }

    /** Takes back the result of the open payment; the order is no longer open. */
    fun j(activity: Activity, extras: Bundle?) {
        if (extras?.getString("orderId") == openOrder) openOrder = null
    }

    companion object {
        /** The request code under which a payment's result reaches onActivityResult. */
        const val d = 9919

        private val instance by lazy { CFPaymentService() }

        @JvmStatic
        fun d(): CFPaymentService = instance
    }
}
