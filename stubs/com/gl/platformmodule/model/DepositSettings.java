// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class DepositSettings {
    public String depositLimits;
    public String gst_percentage;
    public DepositPreference depositPreference;
    public String isFirstDepositClearCashBalance;
    public String paymentTypes;
    public String depositValidationToken;

    public String getDepositLimits() {
        return depositLimits;
    }

    public String getGst_percentage() {
        return gst_percentage;
    }

    public DepositPreference getDepositPreference() {
        return depositPreference;
    }

    public String getIsFirstDepositClearCashBalance() {
        return isFirstDepositClearCashBalance;
    }

    public String getPaymentTypes() {
        return paymentTypes;
    }

    public String getDepositValidationToken() {
        return depositValidationToken;
    }
}
