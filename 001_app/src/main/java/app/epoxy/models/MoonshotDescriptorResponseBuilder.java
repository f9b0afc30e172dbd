/*
 * Lists the chainable setters for a row model with two picture URLs, a title, three boolean
 * switches, three click listeners and bind and unbind hooks; every setter returns this builder
 * type.
 */
package app.epoxy.models;

import android.view.View;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Builder contract of ContestRowEntryBindingModel: its setters, each returning the builder for chaining.
 */
public interface MoonshotDescriptorResponseBuilder {
  MoonshotDescriptorResponseBuilder picUrl1(String picUrl1);

  MoonshotDescriptorResponseBuilder picUrl2(String picUrl2);

  MoonshotDescriptorResponseBuilder title(String title);

  MoonshotDescriptorResponseBuilder booleanOption(Boolean isLoading);

  MoonshotDescriptorResponseBuilder booleanOption2(Boolean isCompetitive);

  MoonshotDescriptorResponseBuilder selected(Boolean hideTags);

  MoonshotDescriptorResponseBuilder onClickListenerAlt(View.OnClickListener pic1ClickListener);

  MoonshotDescriptorResponseBuilder onClickListener(View.OnClickListener pic2ClickListener);

  MoonshotDescriptorResponseBuilder referClickListener(View.OnClickListener onCardClickListener);

  /**
   * The bind and unbind listeners are typed to ContestRowEntryBindingModel and its
   * DataBindingHolder, so both receive that model and its holder, not this builder.
   */
  MoonshotDescriptorResponseBuilder onBind(OnModelBoundListener<ContestRowEntryBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  MoonshotDescriptorResponseBuilder onUnbind(OnModelUnboundListener<ContestRowEntryBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);
}
