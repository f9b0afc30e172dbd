// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a tap on a
// promotion in a list.
package com.gl.platformmodule.model.promotion;

public interface OnPromotionClickListener {
    void onPromotionClick(PromotionData promotionData);
}
