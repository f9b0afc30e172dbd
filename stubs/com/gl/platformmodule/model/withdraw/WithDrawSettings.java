// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class WithDrawSettings {
    public String withdrawalLimits;
    public String willExistingPendingBonusClear;
    public String withdrawalOtpVerificationToken;
    public double withdrawalFee;
    public String isOtpRequired;
    public PayoutMethods payoutMethods;

    public String getWithdrawalLimits() {
        return withdrawalLimits;
    }

    public String getWillExistingPendingBonusClear() {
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

    public String getIsOtpRequired() {
        return isOtpRequired;
    }

    public PayoutMethods getPayoutMethods() {
        return payoutMethods;
    }
}
