// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class TaxHistoryRes {
    public java.util.List<TaxHistoryData> data;

    public java.util.List<TaxHistoryData> getData() {
        return data;
    }
}
