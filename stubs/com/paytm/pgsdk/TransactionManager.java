// Stand-in for the Paytm payment gateway SDK (com.paytm.pgsdk, which no registry here serves; a
// payment service isn't rebuilt): no Paytm app or page is here, so a payment always ends unpaid,
// cancelled with the order's id.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;

public class TransactionManager {
    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void setAppInvokeEnabled(boolean enabled) {
    }

    public void setShowPaymentUrl(String url) {
    }

    public void startTransaction(Activity activity, int requestCode) {
        Bundle result = new Bundle();
        result.putString("ORDERID", order.orderId);
        result.putString("STATUS", "TXN_FAILURE");
        callback.onTransactionCancel("Payment not completed", result);
    }
}
