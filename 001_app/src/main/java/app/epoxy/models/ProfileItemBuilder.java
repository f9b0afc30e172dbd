/*
 * Declares a fluent builder for a profile row: each setter returns the builder so calls chain,
 * covering an enabled flag, text fields, an icon URL, a badge, a click listener and a bound
 * listener typed to CategoryPassDetailBindingModel.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

public interface ProfileItemBuilder {
    ProfileItemBuilder setEnabled(Boolean enabled);

    ProfileItemBuilder setSubtitle(String subtitle);

    ProfileItemBuilder title(CharSequence title);

    ProfileItemBuilder setIconUrl(String iconUrl);

    ProfileItemBuilder onBind(OnModelBoundListener<CategoryPassDetailBindingModel, DataBindingEpoxyModel.DataBindingHolder> epoxyParent);

    ProfileItemBuilder setBadge(String badge);

    ProfileItemBuilder onClick(View.OnClickListener onClickListener);

    ProfileItemBuilder setLabel(String label);

    ProfileItemBuilder setHint(String hint);
}
