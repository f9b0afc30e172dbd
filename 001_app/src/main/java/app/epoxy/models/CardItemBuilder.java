/*
 * Declares a fluent builder for a card row: each setter returns the builder so calls chain, and
 * onBind takes a bound listener typed to GroupSelectedPlayerIconBindingModel.
 */
package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

public interface CardItemBuilder {
    CardItemBuilder setCount(Integer count);

    CardItemBuilder setSelected(Boolean selected);

    CardItemBuilder title(CharSequence title);

    CardItemBuilder onBind(OnModelBoundListener<GroupSelectedPlayerIconBindingModel, DataBindingEpoxyModel.DataBindingHolder> epoxyParent);

    CardItemBuilder setCaption(String caption);

    CardItemBuilder setSubtitle(String subtitle);
}
