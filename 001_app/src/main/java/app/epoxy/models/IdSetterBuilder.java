package app.epoxy.models;

/**
 * Declares one withId method that takes a key and returns the builder.
 */
public interface IdSetterBuilder {
  IdSetterBuilder withId(CharSequence key);
}
