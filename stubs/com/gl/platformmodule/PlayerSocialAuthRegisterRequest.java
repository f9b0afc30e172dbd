// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule;

import com.gl.platformmodule.model.Params;
public class PlayerSocialAuthRegisterRequest {
    public Params params;

    public void setParams(Params params) {
        this.params = params;
    }
}
