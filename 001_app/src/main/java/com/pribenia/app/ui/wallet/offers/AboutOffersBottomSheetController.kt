package com.pribenia.app.ui.wallet.offers

import android.content.res.ColorStateList
import android.graphics.Color
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.datalayer.model.response.Offer
import app.epoxy.models.OfferBottomSheetModel
import com.google.android.material.shape.ShapeAppearanceModel
import model.ButtonState

class AboutOffersBottomSheetController(
  private val offerTagShape: ShapeAppearanceModel
) : TypedEpoxyController<List<Offer>>() {
  /**
   * Builds one row per offer in list order; an empty list shows no rows.
   */
  override fun buildModels(offers: List<Offer>) {
    offers.forEachIndexed { index, offer ->
      OfferBottomSheetModel()
        .id(offer.id + index)
        .apply {
          setText(offer.uiInfo.subTitle)
          val buttonState = ButtonState(offerTagShape)
          // Only the first tag is shown, tinted with its background colour
          (offer.uiInfo.uiTags?.firstOrNull())?.let {
            // A first tag without text leaves the row with no label and no button state.
            if (it.text != null) {
              setLabel(it.text)
              // parseColor throws on a colour string it cannot parse, so such a colour leaves
              // the tint unset.
              runCatching { Color.parseColor(it.bgColor) }.getOrNull()?.let { color ->
                buttonState.backgroundTint = ColorStateList.valueOf(color)
              }
              setData(buttonState)
            }
          }
        }
        .let { add(it) }
    }
  }
}
