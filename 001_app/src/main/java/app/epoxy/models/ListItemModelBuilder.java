/*
 * Declares chained setters for a list item's text, image, icon, enabled state and click listener;
 * title and icon are taken as integer resource ids, which may be null.
 */
package app.epoxy.models;

import android.view.View;

public interface ListItemModelBuilder {
    ListItemModelBuilder setTitleRes(Integer titleRes);

    ListItemModelBuilder setSubtitle(String subtitle);

    ListItemModelBuilder setImageUrl(String imageUrl);

    ListItemModelBuilder setLabel(CharSequence label);

    ListItemModelBuilder setDescription(String description);

    ListItemModelBuilder setCaption(String caption);

    ListItemModelBuilder setEnabled(Boolean enabled);

    ListItemModelBuilder setIconRes(Integer iconRes);

    ListItemModelBuilder setOnClickListener(View.OnClickListener onClickListener);
}
