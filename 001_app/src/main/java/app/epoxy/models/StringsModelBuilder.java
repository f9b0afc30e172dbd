/*
 * Declares a chainable builder for title, description and subtitle strings. setBoundListener takes
 * an OnModelClickListener typed to RowProfileActivitiesBindingModel holders.
 */
package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelClickListener;

public interface StringsModelBuilder {

    StringsModelBuilder withId(CharSequence id);

    StringsModelBuilder setTitle(String property);

    StringsModelBuilder setDescription(String property);

    StringsModelBuilder setSubtitle(String property);

    StringsModelBuilder setBoundListener(
        com.airbnb.epoxy.OnModelClickListener<RowProfileActivitiesBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> property);

}
