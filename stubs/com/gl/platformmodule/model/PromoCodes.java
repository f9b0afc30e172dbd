// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

import com.gl.platformmodule.model.promotion.PromotionDetails;
public class PromoCodes {
    public java.util.List<PromotionDetail> promotionDetails;

    public java.util.List<PromotionDetail> getPromotionDetails() {
        return promotionDetails;
    }
}
