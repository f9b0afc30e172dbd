// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.report;

import org.json.JSONObject;
public class ReportResponse {
    public ReportType type;
    public JSONObject data;

    public void setType(ReportType type) {
        this.type = type;
    }

    public ReportType getType() {
        return type;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
