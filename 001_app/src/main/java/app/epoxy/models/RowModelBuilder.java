package app.epoxy.models;

/**
 * Chainable setters: each returns the builder for the next call.
 */
public interface RowModelBuilder {

    RowModelBuilder title(String title);

    RowModelBuilder withId(CharSequence key);
}
