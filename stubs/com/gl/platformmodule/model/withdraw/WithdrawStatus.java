// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class WithdrawStatus {
    public String status;
    public String orderId;
    public String transactionAmount;
    public String statusTracker;
    public String accountNumber;
    public String accountType;

    public String getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getStatusTracker() {
        return statusTracker;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
