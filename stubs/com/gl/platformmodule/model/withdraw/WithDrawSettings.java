// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class WithDrawSettings {
    public WithdrawalLimits withdrawalLimits;
    public Boolean willExistingPendingBonusClear;
    public String withdrawalOtpVerificationToken;
    public double withdrawalFee;
    public boolean isOtpRequired;
    public java.util.List<PayoutMethods> payoutMethods;

    public WithdrawalLimits getWithdrawalLimits() {
        return withdrawalLimits;
    }

    public Boolean getWillExistingPendingBonusClear() {
        return willExistingPendingBonusClear;
    }

    public String getWithdrawalOtpVerificationToken() {
        return withdrawalOtpVerificationToken;
    }

    public void setWithdrawalFee(double withdrawalFee) {
        this.withdrawalFee = withdrawalFee;
    }

    public void setWithdrawalOtpVerificationToken(String withdrawalOtpVerificationToken) {
        this.withdrawalOtpVerificationToken = withdrawalOtpVerificationToken;
    }

    public boolean getIsOtpRequired() {
        return isOtpRequired;
    }

    public java.util.List<PayoutMethods> getPayoutMethods() {
        return payoutMethods;
    }

    /** The player's withdrawal limits; null when the platform sets none. */
    public static class WithdrawalLimits {
        public Double minimumWithdrawalAmount;
        public Double maximumWithdrawalAmount;

        public Double getMinimumWithdrawalAmount() {
            return minimumWithdrawalAmount;
        }

        public Double getMaximumWithdrawalAmount() {
            return maximumWithdrawalAmount;
        }
    }
}
