// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.updateprofile;

import com.gl.platformmodule.model.BaseParams;
public class UpdateProfileRequest {
    public String event;
    public BaseParams params;

    public void setEvent(String event) {
        this.event = event;
    }

    public void setParams(BaseParams params) {
        this.params = params;
    }
}
