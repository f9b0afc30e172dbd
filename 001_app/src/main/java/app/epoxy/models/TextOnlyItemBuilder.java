/*
 * Declares a fluent builder setting a title, text and start margin.
 */
package app.epoxy.models;

public interface TextOnlyItemBuilder {
    TextOnlyItemBuilder title(CharSequence title);

    TextOnlyItemBuilder text(String text);

    TextOnlyItemBuilder setMarginStart(Integer marginStart);
}
