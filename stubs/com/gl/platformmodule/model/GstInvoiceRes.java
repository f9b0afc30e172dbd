// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class GstInvoiceRes {
    public boolean Is_invoice_available;
    public String invoice_url;

    public boolean Is_invoice_available() {
        return Is_invoice_available;
    }

    public String getInvoice_url() {
        return invoice_url;
    }
}
