// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class PromotionDetail {
    public String promotionCode;
    public String message;
    public String description;
    public Integer promotionId;
    public String promotionAmount;
    public String validFrom;
    public String maximumPromotionAmount;
    public String priority;

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getMaximumPromotionAmount() {
        return maximumPromotionAmount;
    }

    public String getPriority() {
        return priority;
    }
}
