// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class ValidateUpiResponse {
    public boolean isValid;
    public String failureReason;

    public boolean getIsValid() {
        return isValid;
    }

    public String getFailureReason() {
        return failureReason;
    }
}
