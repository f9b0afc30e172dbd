/*
 * Declares a chainable builder contract: set a key id, then attach a bound listener typed to
 * ConnectionSuggestionModel.
 */
package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

public interface ItemModelBuilder2 {
    ItemModelBuilder2 id(CharSequence key);
    ItemModelBuilder2 withOnModelBoundListener(OnModelBoundListener<ConnectionSuggestionModel, DataBindingEpoxyModel.DataBindingHolder> listener);
}
