/*
 * Declares a chainable builder that takes a click listener and an id.
 */
package app.epoxy.models;

import android.view.View;

public interface ClickListenerModelBuilder {
        ClickListenerModelBuilder setClickListener(View.OnClickListener listener);

        ClickListenerModelBuilder withId(CharSequence id);
}
