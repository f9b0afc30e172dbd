/*
 * Chainable builder contract: every method returns a FormModelBuilder, setting a count, expanded
 * flag, icon URL, image Uri, name, subtitle, title and id.
 */
package app.epoxy.models;

import android.net.Uri;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelClickListener;

public interface FormModelBuilder {

    FormModelBuilder setCount(Integer num);

    FormModelBuilder setExpanded(Boolean bool);

    FormModelBuilder setIconUrl(String str);

    FormModelBuilder setImageUri(Uri uri);

    FormModelBuilder setName(String str);

    /**
     * The callback is typed to RowUgcContactDarkModel and its DataBindingHolder, so the click
     * handler receives those types.
     */
    FormModelBuilder setOnClickCallback(OnModelClickListener<RowUgcContactDarkModel, DataBindingHolder> listener);

    FormModelBuilder setSubtitle(String str);

    FormModelBuilder setTitle(String str);

    FormModelBuilder withId(CharSequence key);
}
