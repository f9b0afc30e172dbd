/*
 * Declares a fluent builder contract for a list row with title, subtitle, description, image,
 * button text and accepted text, plus badge, divider and enabled flags. Each setter returns the
 * builder so calls chain, and withId supplies the identifier.
 */
package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelBoundListener;

public interface RowUgcPlayerStatusModelBuilder {
    RowUgcPlayerStatusModelBuilder showBadge(Boolean showBadge);

    /**
     * The click, long-click and bind listener types are parameterized on
     * ReceivedFriendRequestRowModel, so those callbacks receive that model class.
     */
    RowUgcPlayerStatusModelBuilder onModelClick(com.airbnb.epoxy.OnModelClickListener<app.epoxy.models.ReceivedFriendRequestRowModel, DataBindingHolder> onClick);

    RowUgcPlayerStatusModelBuilder imageUrl(String imageUrl);

    RowUgcPlayerStatusModelBuilder onBind(OnModelBoundListener<app.epoxy.models.ReceivedFriendRequestRowModel, DataBindingHolder> li);

    RowUgcPlayerStatusModelBuilder subtitle(String subtitle);

    RowUgcPlayerStatusModelBuilder description(String description);

    RowUgcPlayerStatusModelBuilder showDivider(Boolean showDivider);

    RowUgcPlayerStatusModelBuilder buttonText(String buttonText);

    RowUgcPlayerStatusModelBuilder title(String title);

    RowUgcPlayerStatusModelBuilder onModelLongClick(com.airbnb.epoxy.OnModelClickListener<app.epoxy.models.ReceivedFriendRequestRowModel, DataBindingHolder> listener);

    RowUgcPlayerStatusModelBuilder enabled(Boolean enabled);

    RowUgcPlayerStatusModelBuilder acceptedText(String acceptedText);

    RowUgcPlayerStatusModelBuilder withId(CharSequence sequence);
}
