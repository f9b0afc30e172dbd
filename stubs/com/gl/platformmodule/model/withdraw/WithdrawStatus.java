// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class WithdrawStatus {
    public String status;
    public String orderId;
    public java.math.BigDecimal transactionAmount;
    public java.util.List<StatusTracker> statusTracker;
    public String accountNumber;
    public String accountType;

    public String getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    public java.math.BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public java.util.List<StatusTracker> getStatusTracker() {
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

    /** One step of the withdrawal's progress. */
    public static class StatusTracker {
        public String status;
        public String timestamp;

        public String getStatus() {
            return status;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
