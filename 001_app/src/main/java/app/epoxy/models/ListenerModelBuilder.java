/*
 * Declares a chainable builder taking an id, a title and an OnModelBoundListener typed to
 * TopReferrerBindingModel holders, so only listeners for that model fit.
 */
package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelBoundListener;

public interface ListenerModelBuilder {

    ListenerModelBuilder withId(CharSequence id);

    ListenerModelBuilder setTitle(String property);

    ListenerModelBuilder setBoundListener(
        com.airbnb.epoxy.OnModelBoundListener<TopReferrerBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> property);

}
