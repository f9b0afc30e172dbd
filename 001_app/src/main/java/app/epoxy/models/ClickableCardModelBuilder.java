/*
 * Chainable builder contract for a card taking an id and click listener.
 */
package app.epoxy.models;

import android.view.View;

public interface ClickableCardModelBuilder {
    ClickableCardModelBuilder withId(CharSequence charSequence);

    ClickableCardModelBuilder setOnClickListener(View.OnClickListener clickListener);
}
