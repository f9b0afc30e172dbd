/*
 * Declares a builder step that sets a model's id from a key.
 */
package app.epoxy.models;

public interface IdModelBuilder {
    public IdModelBuilder id(CharSequence key);
}
