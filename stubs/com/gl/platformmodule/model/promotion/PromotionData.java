// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.promotion;

public class PromotionData {
    public String productName;
    public String menuName;
    public String deeplink;
    public String titleName;
    public int promotionId;
    public String externalUrl;
    public String content;
    public String description;
    public String bannerImageUrl;
}
