// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class EwalletDetail {
    public String ewalletName;
    public String ewalletGatewayId;

    public String getEwalletName() {
        return ewalletName;
    }

    public String getEwalletGatewayId() {
        return ewalletGatewayId;
    }
}
