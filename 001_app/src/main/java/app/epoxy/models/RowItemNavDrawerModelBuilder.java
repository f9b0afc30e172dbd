/*
 * Declares chainable setters for a navigation drawer row model: its icon, texts, colour, stored id
 * and two click hooks; each returns this builder type.
 */
package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Builder contract of RowItemNavDrawerModel: its setters, each returning the builder for chaining.
 */
public interface RowItemNavDrawerModelBuilder {
  RowItemNavDrawerModelBuilder iconRes(Integer iconRes);

  RowItemNavDrawerModelBuilder secondaryColor(Integer secondaryColor);

  RowItemNavDrawerModelBuilder secondaryText(String secondaryText);

  RowItemNavDrawerModelBuilder storedId(Integer storedId);

  RowItemNavDrawerModelBuilder subtitle(String subtitle);

  RowItemNavDrawerModelBuilder title(String title);

  /**
   * The row and its secondary text take separate OnModelClickListeners, each receiving the
   * RowItemNavDrawerModel and its DataBindingHolder.
   */
  RowItemNavDrawerModelBuilder onItemClick(OnModelClickListener<RowItemNavDrawerModel, DataBindingHolder> listener);

  RowItemNavDrawerModelBuilder onSecondaryTextClick(OnModelClickListener<RowItemNavDrawerModel, DataBindingHolder> listener);
}
