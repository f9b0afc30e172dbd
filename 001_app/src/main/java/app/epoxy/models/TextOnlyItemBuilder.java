package app.epoxy.models;

/**
 * Each setter returns the builder, so calls can chain.
 */
public interface TextOnlyItemBuilder {
    TextOnlyItemBuilder title(CharSequence title);

    TextOnlyItemBuilder setTextColor(Integer textColor);

    TextOnlyItemBuilder text(String text);
}
