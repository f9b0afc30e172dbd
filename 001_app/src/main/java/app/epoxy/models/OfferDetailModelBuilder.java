/*
 * Declares chained setters for an offer row's title, subtitle, description visibility, details
 * text, click listener and string id, each returning the builder.
 */
package app.epoxy.models;

import android.view.View;

public interface OfferDetailModelBuilder {

  OfferDetailModelBuilder setTitleText(String title);

  OfferDetailModelBuilder setSubtitleText(String subtitle);

  OfferDetailModelBuilder setShowDescription(Boolean showDescription);

  OfferDetailModelBuilder setDetailsText(String detailsText);

  OfferDetailModelBuilder setClickListener(View.OnClickListener onClickListener);

  OfferDetailModelBuilder idAsBuilder(CharSequence key);
}
