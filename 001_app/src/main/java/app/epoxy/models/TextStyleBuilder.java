package app.epoxy.models;

/**
 * Each method returns a builder, so calls can be chained.
 */
public interface TextStyleBuilder {
    TextStyleBuilder withId(CharSequence charSequence);

    TextStyleBuilder text(String text);

    TextStyleBuilder textSize(Integer textSize);

    TextStyleBuilder textColor(Integer textColor);
}
