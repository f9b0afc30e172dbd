// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class TaxHistoryData {
    public Double tax_amount;
    public String timestamp;
    public String status;
    public String orderid;
    public String withdrawal_amount;
    public String bank_transaction_id;
    public String total_tax_amount;

    public Double getTax_amount() {
        return tax_amount;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getWithdrawal_amount() {
        return withdrawal_amount;
    }

    public String getBank_transaction_id() {
        return bank_transaction_id;
    }

    public String getTotal_tax_amount() {
        return total_tax_amount;
    }
}
