/*
 * Declares a fluent builder contract for title, subtitle and text id. Each call returns the
 * builder.
 */
package app.epoxy.models;

public interface TextFieldsBuilder {
  TextFieldsBuilder setTitle(String title);

  TextFieldsBuilder setSubtitle(String pass);

  TextFieldsBuilder withId(CharSequence stringId);
}
