/*
 * Builder contract whose withId attaches a CharSequence key and returns a builder.
 */
package app.epoxy.models;

public interface IdentifiableModelBuilder {
  IdentifiableModelBuilder withId(CharSequence key);
}
