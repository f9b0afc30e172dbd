// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class WdTaxInfoRes {
    public double tax_amount;
    public String tds_cashback_offer_content;

    public double getTax_amount() {
        return tax_amount;
    }

    public String getTds_cashback_offer_content() {
        return tds_cashback_offer_content;
    }
}
