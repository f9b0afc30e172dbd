/*
 * Declares a chainable builder for an action card: each setter returns the builder, setting an id,
 * title and subtitle as strings or Integer ids, button text and a click listener.
 */
package app.epoxy.models;

import android.view.View;

public interface ActionCardModelBuilder {
    ActionCardModelBuilder setTitleResId(Integer titleResId);

    ActionCardModelBuilder withId(CharSequence charSequence);

    ActionCardModelBuilder setTitle(String title);

    ActionCardModelBuilder setSubtitle(String subtitle);

    ActionCardModelBuilder setClickListener(View.OnClickListener clickListener);

    ActionCardModelBuilder setButtonText(String buttonText);

    ActionCardModelBuilder setSubtitleResId(Integer subtitleResId);
}
