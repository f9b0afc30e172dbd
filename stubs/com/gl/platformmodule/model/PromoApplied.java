// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class PromoApplied {
    public boolean isValid;
    public String message;
    public Integer promotionId;
    public String promoCode;

    public boolean getIsValid() {
        return isValid;
    }

    public String getMessage() {
        return message;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
