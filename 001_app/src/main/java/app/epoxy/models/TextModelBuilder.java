package app.epoxy.models;

/**
 * Fluent builder for a plain text item, setting its text and item id.
 * Setter contract for a text row. Every setter returns the builder for chaining.
 * Builder contract with three text setters. Each returns the builder for chaining.
 */
public interface TextModelBuilder {
    TextModelBuilder text(String text);
    TextModelBuilder id(CharSequence p0);

    TextModelBuilder setId(CharSequence key);

    TextModelBuilder setTextColorRes(Integer textColorRes);

    TextModelBuilder setMaxLines(Integer maxLines);

    TextModelBuilder withId(CharSequence id);

    TextModelBuilder setPrimaryText(String text);

    TextModelBuilder setSecondaryText(String text);

    TextModelBuilder setTertiaryText(String text);
}
