/*
 * Declares a fluent builder contract for a row with an avatar, a close control and a progress
 * state. Each setter returns the builder so calls chain, and withId supplies the row's identifier.
 */
package app.epoxy.models;

import android.view.View;

public interface ClickableToggleModelBuilder {
    ClickableToggleModelBuilder showCloseIcon(Boolean showCloseIcon);

    ClickableToggleModelBuilder onCloseClick(View.OnClickListener onCloseClickListener);

    ClickableToggleModelBuilder onAvatarClick(View.OnClickListener onAvatarClickListener);

    ClickableToggleModelBuilder showProgress(Boolean showProgress);

    ClickableToggleModelBuilder avatarUrl(String avatarUrl);

    ClickableToggleModelBuilder withId(CharSequence sequence);
}
