package app.epoxy.models;

/**
 * Declares chainable text and withId setters, each returning the builder type.
 */
public interface TextIdBuilder {
  TextIdBuilder text(String text);

  TextIdBuilder withId(CharSequence key);
}
