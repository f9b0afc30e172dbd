/*
 * Declares one chainable withId method that takes a character-sequence key.
 */
package app.epoxy.models;

public interface IdBuilder {
  IdBuilder withId(CharSequence key);
}
