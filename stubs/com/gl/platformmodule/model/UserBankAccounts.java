// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class UserBankAccounts {
    public java.util.List<BankDetails> bankDetails;

    public java.util.List<BankDetails> getBankDetails() {
        return bankDetails;
    }
}
