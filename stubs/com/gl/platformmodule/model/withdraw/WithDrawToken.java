// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class WithDrawToken {
    public String withdrawalValidationToken;
    public WithdrawalFeeDetails withdrawal_fee_details;
    public double amount;

    public String getWithdrawalValidationToken() {
        return withdrawalValidationToken;
    }

    public WithdrawalFeeDetails getWithdrawal_fee_details() {
        return withdrawal_fee_details;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /** The fee of a withdrawal to each kind of account. */
    public static class WithdrawalFeeDetails {
        public BankAccountDetails bankAccountDetails;
    }

    public static class BankAccountDetails {
        public String savingAccountFee;
    }
}
