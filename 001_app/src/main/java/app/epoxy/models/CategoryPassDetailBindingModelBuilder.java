/*
 * Declares the chainable setters a CategoryPassDetailBindingModel builder offers; each call
 * returns the same builder type, so the setters can be strung together before the model is added
 * to an Epoxy list.
 */
package app.epoxy.models;

import android.view.View;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Builder contract of CategoryPassDetailBindingModel: its setters, each returning the builder for chaining.
 */
public interface CategoryPassDetailBindingModelBuilder {
  CategoryPassDetailBindingModelBuilder setEnabled(Boolean isExpanded);

  /**
   * The listener is typed to CategoryPassDetailBindingModel and its DataBindingHolder, so on bind
   * it receives that model and holder rather than this builder.
   */
  CategoryPassDetailBindingModelBuilder onBind(OnModelBoundListener<CategoryPassDetailBindingModel, DataBindingHolder> listener);

  CategoryPassDetailBindingModelBuilder setLabel(String pass);

  CategoryPassDetailBindingModelBuilder setBadge(String subtitle);

  CategoryPassDetailBindingModelBuilder setTitle(String title);

  CategoryPassDetailBindingModelBuilder setClickListener(View.OnClickListener clickListener);

  CategoryPassDetailBindingModelBuilder setHint(String count);

  CategoryPassDetailBindingModelBuilder setSubtitle(String subtitle);

  CategoryPassDetailBindingModelBuilder setStringId(CharSequence key);
}
