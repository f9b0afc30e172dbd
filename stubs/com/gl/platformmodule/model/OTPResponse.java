// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class OTPResponse {
    public String otpToken;
    public String enumStr;

    public void setEnumStr(String enumStr) {
        this.enumStr = enumStr;
    }

    public String getEnumStr() {
        return enumStr;
    }

    public String getOtpToken() {
        return otpToken;
    }
}
