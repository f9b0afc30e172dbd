/*
 * Declares the chained setters that a friend-request entry row model offers. Each one stores a
 * single value and returns the builder so that calls can be chained: title, subtitle, CTA text,
 * colour and link, a reward image, two CTA flags, the entry section, an id and three listeners.
 */
package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection;

public interface FriendRequestEntryModelBuilder {
    FriendRequestEntryModelBuilder setCtaClickUrl(String s);

    FriendRequestEntryModelBuilder setCtaColor(String s);

    FriendRequestEntryModelBuilder setCtaText(String s);

    FriendRequestEntryModelBuilder setEntrySection(FriendRequestEntrySection friendRequestEntrySection);

    FriendRequestEntryModelBuilder setId(CharSequence charSequence);

    /**
     * The bind, unbind and visibility hooks all take the same OnModelClickListener type,
     * parameterised on RowItemConnectSuggestionModel and the data-binding holder. Listeners passed
     * here must be typed for that model.
     */
    FriendRequestEntryModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelClickListener<RowItemConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    FriendRequestEntryModelBuilder setOnUnbindListener(com.airbnb.epoxy.OnModelClickListener<RowItemConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    FriendRequestEntryModelBuilder setOnVisibilityListener(com.airbnb.epoxy.OnModelClickListener<RowItemConnectSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    FriendRequestEntryModelBuilder setRewardImageUrl(String s);

    FriendRequestEntryModelBuilder setShowCta(Boolean bool);

    FriendRequestEntryModelBuilder setShowCtaLoading(Boolean bool);

    FriendRequestEntryModelBuilder setSubtitle(String s);

    FriendRequestEntryModelBuilder setTitle(String s);
}
