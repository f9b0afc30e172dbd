// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class PlatformRequestBase {
    /** The kind of request, e.g. player_auth_resend_otp. */
    public String type;
    public BaseParams params;

    public void setParams(BaseParams params) {
        this.params = params;
    }

    public PlatformRequestBase() {
    }

    public PlatformRequestBase(String type) {
        this.type = type;
    }
}
