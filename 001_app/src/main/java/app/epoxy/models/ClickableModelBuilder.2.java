package app.epoxy.models;

import android.view.View;

/**
 * Builder contract for clickable rows. Every setter returns the builder for chaining.
 */
public interface ClickableModelBuilder {

    ClickableModelBuilder withId(CharSequence id);

    ClickableModelBuilder setClickListener(View.OnClickListener listener);
}
