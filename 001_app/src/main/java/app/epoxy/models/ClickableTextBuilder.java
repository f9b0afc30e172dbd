/*
 * Chainable setter contract for a clickable text row: a label, a click listener and two id
 * setters.
 */
package app.epoxy.models;

import android.view.View;

public interface ClickableTextBuilder {

    ClickableTextBuilder id(CharSequence p0);

    ClickableTextBuilder setLabel(String message);

    ClickableTextBuilder setClickListener(View.OnClickListener onRetryClickListener);

    ClickableTextBuilder setId(CharSequence key);
}
