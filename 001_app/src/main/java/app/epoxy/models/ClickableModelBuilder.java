package app.epoxy.models;

import android.view.View;

/**
 * Chainable builder for a click listener and a model id.
 * Builder contract for clickable rows. Every setter returns the builder for chaining.
 */
public interface ClickableModelBuilder {
    ClickableModelBuilder setOnClickListener(View.OnClickListener onClickListener);
    ClickableModelBuilder setModelId(CharSequence modelId);

    ClickableModelBuilder withId(CharSequence id);

    ClickableModelBuilder setClickListener(View.OnClickListener listener);
}
