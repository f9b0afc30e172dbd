// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class UserWallets {
    public java.util.List<WalletDetail> walletDetails;

    public java.util.List<WalletDetail> getWalletDetails() {
        return walletDetails;
    }
}
