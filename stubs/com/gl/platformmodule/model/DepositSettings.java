// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class DepositSettings {
    public DepositLimits depositLimits;
    public String gst_percentage;
    public java.util.List<DepositPreference> depositPreference;
    public boolean isFirstDepositClearCashBalance;
    public PaymentTypes paymentTypes;
    public String depositValidationToken;
    /** The player's saved cards, UPI apps, e-wallets and net banking banks that the payment options screen offers. */
    public java.util.List<SavedCardsList> savedCards;
    public java.util.List<UpiDetail> upiDetails;
    public java.util.List<EwalletDetail> ewalletDetails;
    public java.util.List<BankDetail> netBankingDetails;

    public DepositLimits getDepositLimits() {
        return depositLimits;
    }

    public String getGst_percentage() {
        return gst_percentage;
    }

    public java.util.List<DepositPreference> getDepositPreference() {
        return depositPreference;
    }

    public boolean getIsFirstDepositClearCashBalance() {
        return isFirstDepositClearCashBalance;
    }

    public PaymentTypes getPaymentTypes() {
        return paymentTypes;
    }

    public String getDepositValidationToken() {
        return depositValidationToken;
    }

    /** The least and most that one deposit may be. */
    public static class DepositLimits {
        public int minimumDeposit;
        public int maximumDeposit;

        public int getMinimumDeposit() {
            return minimumDeposit;
        }

        public int getMaximumDeposit() {
            return maximumDeposit;
        }
    }

    /** The payment types the platform offers; DIRECT_PAYMENT names the one SDK that takes the deposit directly. */
    public static class PaymentTypes {
        public PaymentType DIRECT_PAYMENT;

        public PaymentType getDIRECT_PAYMENT() {
            return DIRECT_PAYMENT;
        }
    }

    public static class PaymentType {
        public String mode;
        public String gateway;

        public String getMode() {
            return mode;
        }

        public String getGateway() {
            return gateway;
        }
    }
}
