// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class PayoutMethods {
    public java.util.List<String> bankAccount;
    public java.util.List<String> bhimUpi;

    public java.util.List<String> getBankAccount() {
        return bankAccount;
    }

    public java.util.List<String> getBhimUpi() {
        return bhimUpi;
    }
}
