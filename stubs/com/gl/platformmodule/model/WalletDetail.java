// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class WalletDetail {
    public String id;
    public String status;
    public String rejectedReason;
    public String beneficiaryName;
    public String walletType;
    public String walletAddress;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getWalletType() {
        return walletType;
    }

    public String getWalletAddress() {
        return walletAddress;
    }
}
