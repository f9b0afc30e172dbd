// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.promotion;

public class PlayerBonusResponse {
    public Double pending_promotion_amount;
    public Double wager_required_to_claim_pending;
    public Double released_promotion_amount;
}
