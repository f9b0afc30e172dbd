/*
 * Declares a chainable setup contract for a placeholder row model: each method takes one value or
 * callback and returns the builder, so calls can be written as one chain. Bound and unbound
 * callbacks are typed to ContestRowEntryBindingModel with a data-binding holder, so an implementer
 * must accept listeners for that model type.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface PlaceholderModelBuilder {

    PlaceholderModelBuilder setSelected(Boolean selected);

    PlaceholderModelBuilder setPillText(String pillText);

    PlaceholderModelBuilder withId(CharSequence id);

    PlaceholderModelBuilder setTitle(String participationId);

    PlaceholderModelBuilder onModelBound(OnModelBoundListener<ContestRowEntryBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    PlaceholderModelBuilder setBooleanOption(Boolean isAlreadyRefered);

    PlaceholderModelBuilder onModelUnbound(OnModelUnboundListener<ContestRowEntryBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    PlaceholderModelBuilder setBooleanOption2(Boolean isNew);

    PlaceholderModelBuilder setOnClickListener(View.OnClickListener onClickListener);

    PlaceholderModelBuilder setReferClickListener(View.OnClickListener referClickListener);

    PlaceholderModelBuilder setAvatarUrl(String avatarUrl);

    PlaceholderModelBuilder setOnClickListenerAlt(View.OnClickListener onClickListenerAlt);
}
