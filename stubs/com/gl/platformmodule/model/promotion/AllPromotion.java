// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.promotion;

import java.util.List;
public class AllPromotion {
    public List<PromotionData> promotions = new java.util.ArrayList<>();
}
