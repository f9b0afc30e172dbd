// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class KYCResponse {
    public String kyc_status;
    public AadhaarDetails aadhaar_details;
    public PanDetails pan_details;

    public String getKyc_status() {
        return kyc_status;
    }

    public AadhaarDetails getAadhaar_details() {
        return aadhaar_details;
    }

    public PanDetails getPan_details() {
        return pan_details;
    }

    public static class AadhaarDetails {
        public String aadhaar_number;
        public String aadhaar_status;
    }

    public static class PanDetails {
        public String pan_number;
        public String pan_status;
    }
}
