// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class KYCResponse {
    public String kyc_status;
    public String aadhaar_details;
    public String pan_details;

    public String getKyc_status() {
        return kyc_status;
    }

    public String getAadhaar_details() {
        return aadhaar_details;
    }

    public String getPan_details() {
        return pan_details;
    }
}
