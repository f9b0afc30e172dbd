// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class PlayerMobileOTPAuthRequest {
    /** The kind of request, e.g. player_auth_resend_otp. */
    public String type;
    public Params params;

    public void setParams(Params params) {
        this.params = params;
    }

    public PlayerMobileOTPAuthRequest() {
    }

    public PlayerMobileOTPAuthRequest(String type) {
        this.type = type;
    }
}
