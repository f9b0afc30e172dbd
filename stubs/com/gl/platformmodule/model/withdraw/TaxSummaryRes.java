// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class TaxSummaryRes {
    public String tax_amount;

    public String getTax_amount() {
        return tax_amount;
    }
}
