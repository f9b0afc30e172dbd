// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class ReferralList {
    public Double userRefBalance;

    public Double getUserRefBalance() {
        return userRefBalance;
    }
    public java.util.List<Datum> data;

    public java.util.List<Datum> getData() {
        return data;
    }
}
