package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Setters return the builder for chaining. onBind and onUnbind take listeners typed for
 * ReferralCardModel. Boxed parameters such as badgeCount, expanded and maxLines can be null.
 */
public interface ListItemBuilder {
    ListItemBuilder setFooter(String footer);

    ListItemBuilder setBadgeCount(Integer badgeCount);

    ListItemBuilder setDivided(Boolean divided);

    ListItemBuilder setExpanded(Boolean expanded);

    ListItemBuilder setTag(String tag);

    ListItemBuilder setDescription(String description);

    ListItemBuilder setChecked(Boolean checked);

    ListItemBuilder setVisible(Boolean visible);

    ListItemBuilder setHeader(String header);

    ListItemBuilder setEnabled(Boolean enabled);

    ListItemBuilder title(CharSequence title);

    ListItemBuilder setImageUrl(String imageUrl);

    ListItemBuilder onBind(OnModelBoundListener<ReferralCardModel, DataBindingEpoxyModel.DataBindingHolder> epoxyParent);

    ListItemBuilder setPosition(Integer position);

    ListItemBuilder onUnbind(OnModelUnboundListener<ReferralCardModel, DataBindingEpoxyModel.DataBindingHolder> epoxyParent);

    ListItemBuilder setValue(String value);

    ListItemBuilder setHint(String hint);

    ListItemBuilder setLabel(String label);

    ListItemBuilder setMaxLines(Integer maxLines);
}
