// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class WithdrawFlowBackDetails {
    public String withdrawal_id;
    public boolean can_payout_to_deposit;
    public String withdrawal_amount;

    public String getWithdrawal_id() {
        return withdrawal_id;
    }

    public boolean isCan_payout_to_deposit() {
        return can_payout_to_deposit;
    }

    public String getWithdrawal_amount() {
        return withdrawal_amount;
    }
}
