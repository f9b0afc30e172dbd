/*
 * Minimal builder contract for setting an id and a title, each returning the builder for chaining.
 */
package app.epoxy.models;

public interface RowModelBuilder {

    RowModelBuilder withId(CharSequence key);

    RowModelBuilder setTitle(String s);
}
