package app.epoxy.models;

/**
 * Builder contract with three text setters. Each returns the builder for chaining.
 */
public interface TextModelBuilder {

    TextModelBuilder withId(CharSequence id);

    TextModelBuilder setPrimaryText(String text);

    TextModelBuilder setSecondaryText(String text);

    TextModelBuilder setTertiaryText(String text);
}
