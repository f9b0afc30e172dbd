/*
 * Declares a fluent builder setting a title, text, CTA click listener, icon resource integer and
 * start margin.
 */
package app.epoxy.models;

import android.view.View;

public interface TextItemBuilder {

    TextItemBuilder title(CharSequence title);

    TextItemBuilder text(String text);

    TextItemBuilder ctaClickListener(View.OnClickListener ctaClickListener);

    TextItemBuilder iconRes(Integer i);

    TextItemBuilder marginStart(Integer i);
}
