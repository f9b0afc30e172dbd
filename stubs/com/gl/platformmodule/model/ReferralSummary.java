// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class ReferralSummary {
    public java.util.List<ReferralSummaryRes> data;

    public java.util.List<ReferralSummaryRes> getData() {
        return data;
    }
}
