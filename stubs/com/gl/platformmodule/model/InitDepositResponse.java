// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

import org.json.JSONObject;
public class InitDepositResponse {
    public boolean isRedirectToWebView;
    public String data;
    public String type;

    public String getData() {
        return data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
