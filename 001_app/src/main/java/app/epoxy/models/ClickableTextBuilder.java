package app.epoxy.models;

import android.view.View;

/**
 * Fluent builder for clickable text, setting a label, an item id and a listener.
 */
public interface ClickableTextBuilder {
    ClickableTextBuilder label(String p0);
    ClickableTextBuilder id(CharSequence p0);
    ClickableTextBuilder clickListener(View.OnClickListener clickListener);
}
