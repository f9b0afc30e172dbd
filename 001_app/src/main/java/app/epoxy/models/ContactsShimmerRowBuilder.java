/*
 * Declares a chained builder whose methods each return ContactsShimmerRowBuilder; its bind
 * listener is typed on BlankSpaceModel_ and the span callback is Epoxy's SpanSizeOverrideCallback.
 */
package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

public interface ContactsShimmerRowBuilder {

  ContactsShimmerRowBuilder setOnBindListener(
      OnModelBoundListener<kj.BlankSpaceModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ContactsShimmerRowBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ContactsShimmerRowBuilder withId(CharSequence id);

}
