// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class GetFlowBackDetailsRes {
    public String withdrawal_flow_back_details;
    public String withdrawal_conversion;

    public String getWithdrawal_flow_back_details() {
        return withdrawal_flow_back_details;
    }

    public String getWithdrawal_conversion() {
        return withdrawal_conversion;
    }
}
