// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.promotion;

public class PlayerBonusResponse {
    public String pending_promotion_amount;
    public String wager_required_to_claim_pending;
    public String released_promotion_amount;
}
