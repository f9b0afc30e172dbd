// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class WithDrawReportData {
    public Double withdrawMoney;
    public String timestamp;
    public String withdrawStatus;
    public String paymentMode;
    public String payoutTransferType;
    public String payoutIdentity;

    public Double getWithdrawMoney() {
        return withdrawMoney;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPayoutTransferType() {
        return payoutTransferType;
    }

    public String getPayoutIdentity() {
        return payoutIdentity;
    }
}
