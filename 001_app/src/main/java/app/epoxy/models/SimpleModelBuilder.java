/*
 * Declares only withId, which sets a text id and returns the builder for chaining.
 */
package app.epoxy.models;

public interface SimpleModelBuilder {

  SimpleModelBuilder withId(CharSequence id);
}
