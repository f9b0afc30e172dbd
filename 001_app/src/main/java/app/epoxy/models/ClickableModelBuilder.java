package app.epoxy.models;

import android.view.View;

/**
 * Chainable builder for a click listener and a model id.
 */
public interface ClickableModelBuilder {
    ClickableModelBuilder setOnClickListener(View.OnClickListener onClickListener);
    ClickableModelBuilder setModelId(CharSequence modelId);
}
