// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class WithDrawOtpValidate {
    public String gatewayId;
    public String type;
    public Double withdrawalFee;
    public String withdrawalOtpVerificationToken;

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getWithdrawalFee() {
        return withdrawalFee;
    }

    public String getWithdrawalOtpVerificationToken() {
        return withdrawalOtpVerificationToken;
    }

    public String getType() {
        return type;
    }

    public String getGatewayId() {
        return gatewayId;
    }
}
