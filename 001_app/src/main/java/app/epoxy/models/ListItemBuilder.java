package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Setters return the builder for chaining. onBind and onUnbind take listeners typed for
 * ReferralCardModel. Boxed parameters such as badgeCount, expanded and maxLines can be null.
 */
public interface ListItemBuilder {

    ListItemBuilder setDescription(String description);

    ListItemBuilder title(CharSequence title);

    ListItemBuilder onBind(OnModelBoundListener<ReferralCardModel, DataBindingEpoxyModel.DataBindingHolder> epoxyParent);

    ListItemBuilder onUnbind(OnModelUnboundListener<ReferralCardModel, DataBindingEpoxyModel.DataBindingHolder> epoxyParent);
}
