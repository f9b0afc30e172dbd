// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class WithdrawFlowBackDetails {
    public int withdrawal_id;
    public boolean can_payout_to_deposit;
    public Double withdrawal_amount;

    public int getWithdrawal_id() {
        return withdrawal_id;
    }

    public boolean isCan_payout_to_deposit() {
        return can_payout_to_deposit;
    }

    public Double getWithdrawal_amount() {
        return withdrawal_amount;
    }
}
