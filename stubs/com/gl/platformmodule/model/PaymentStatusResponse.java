// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

/** A deposit's state: SUCCESS, FAILED, or PENDING while the gateway hasn't answered. */
public class PaymentStatusResponse {
    public String status;
    public String orderId;
    public String transactionTime;
}
