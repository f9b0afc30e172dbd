/*
 * Declares chainable setters for a header-style model, each returning the builder so settings can
 * be strung together. They cover texts, text colour, margin, icon, two click listeners, enabled
 * and selected states, a style and an id. onBound takes a listener typed for
 * ItemOfferDetailBindingModel with a data binding holder.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import model.ButtonState;

public interface HeaderModelBuilder {
    HeaderModelBuilder setText(String text);
    HeaderModelBuilder setTextColor(Integer textColor);
    HeaderModelBuilder setClickListener(View.OnClickListener listener);
    HeaderModelBuilder setEnabled(Boolean isEnabled);
    HeaderModelBuilder setMarginStart(Integer marginStart);
    HeaderModelBuilder setStyle(ButtonState style);
    HeaderModelBuilder withId(CharSequence charSequence);
    HeaderModelBuilder onBound(OnModelBoundListener<ItemOfferDetailBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);
    HeaderModelBuilder setSubtitle(String subtitle);
    HeaderModelBuilder setSelected(Boolean isSelected);
    HeaderModelBuilder setContentDescription(String contentDescription);
    HeaderModelBuilder setLabel(String label);
    HeaderModelBuilder setIconRes(Integer iconRes);
    HeaderModelBuilder setHint(String hint);
    HeaderModelBuilder setSecondaryClickListener(View.OnClickListener listener);
}
