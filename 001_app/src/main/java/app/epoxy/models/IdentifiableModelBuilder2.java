/*
 * Declares a single chainable id33 method that takes a CharSequence and returns the builder.
 */
package app.epoxy.models;

public interface IdentifiableModelBuilder2
{

  IdentifiableModelBuilder2 id33(CharSequence paramCharSequence);
}
